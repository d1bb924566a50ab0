// Stands in for CameraX's DynamicRangeConversions (API 33 profile table) under the R8 name
// mapping.ReaderConnectRequest; CameraX is not served. PROFILE_TO_RANGE maps each
// DynamicRangeProfiles constant to its dynamic range.
package mapping;

import android.hardware.camera2.params.DynamicRangeProfiles;

import camera.ReceiptTypeSwitchMap;

import java.util.HashMap;
import java.util.Map;

public final class ReaderConnectRequest {
    public static final Map<Long, ReceiptTypeSwitchMap> PROFILE_TO_RANGE = new HashMap<>();

    static {
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.STANDARD, ReceiptTypeSwitchMap.SDR);
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.HLG10, ReceiptTypeSwitchMap.HLG_10_BIT);
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.HDR10, ReceiptTypeSwitchMap.HDR10_10_BIT);
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.HDR10_PLUS, ReceiptTypeSwitchMap.HDR10_PLUS_10_BIT);
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM, ReceiptTypeSwitchMap.DOLBY_VISION_10_BIT);
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM_PO, ReceiptTypeSwitchMap.DOLBY_VISION_10_BIT);
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF, ReceiptTypeSwitchMap.DOLBY_VISION_10_BIT);
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF_PO, ReceiptTypeSwitchMap.DOLBY_VISION_10_BIT);
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM, ReceiptTypeSwitchMap.DOLBY_VISION_8_BIT);
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM_PO, ReceiptTypeSwitchMap.DOLBY_VISION_8_BIT);
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF, ReceiptTypeSwitchMap.DOLBY_VISION_8_BIT);
        PROFILE_TO_RANGE.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF_PO, ReceiptTypeSwitchMap.DOLBY_VISION_8_BIT);
    }

    private ReaderConnectRequest() {
    }
}
