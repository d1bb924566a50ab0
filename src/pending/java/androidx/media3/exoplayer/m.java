/*
 * Supplier whose result depends on the type passed in: 0 gives a new j_2, 1 always throws, and 2
 * gives a random token.
 */
package androidx.media3.exoplayer;

import android.util.Base64;

public final class m implements com.google.common.base.Supplier {
    public final int a;

    public m(int factoryType) {
        this.a = factoryType;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return new j_2();
            case 1:
                throw new IllegalStateException();
            case 2:
                // 12 random bytes encode to 16 Base64 characters with no padding. Flag 10 is
                // URL_SAFE (8) combined with NO_WRAP (2).
                byte[] bytes = new byte[12];
                security.RandomHolder.random.nextBytes(bytes);
                return Base64.encodeToString(bytes, 10);
            default:
                // Any other type builds the video frame processor factory by reflection, so the
                // class must exist at runtime. Any lookup or construction failure becomes an
                // IllegalStateException.
                try {
                    Object newInstance = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder").getConstructor(new Class[0]).newInstance(new Object[0]);
                    Object invoke = newInstance.getClass().getMethod("build", new Class[0]).invoke(newInstance, new Object[0]);
                    invoke.getClass();
                    return (androidx.media3.common.a1_2) invoke;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
