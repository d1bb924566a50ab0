// Stands in for CameraX's CameraCharacteristicsCompat under its R8 name o_2 (CameraX is not served):
// a camera's characteristics, read with a (get).
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

public class o_2 {
    private final CameraCharacteristics characteristics;

    public o_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The value of [key], or null when the camera does not report it. */
    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
