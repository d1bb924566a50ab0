package compat.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;

import androidx.camera.camera2.internal.compat.o_2;

import camera.ReceiptTypeSwitchMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CompatHelperTest {
    @Test
    public void recommendedTenBitProfileMapsToItsDynamicRange() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        assertNull(CompatHelper.getDynamicRangeProfile(new o_2(characteristics)));

        shadow.set(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE, DynamicRangeProfiles.HLG10);

        assertEquals(ReceiptTypeSwitchMap.HLG_10_BIT, CompatHelper.getDynamicRangeProfile(new o_2(characteristics)));
    }
}
