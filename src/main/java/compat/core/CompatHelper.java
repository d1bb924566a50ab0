/*
 * Static wrappers that read class-typed extras from Bundle and Intent, query accessibility node
 * properties, configure a shortcut builder and map a camera dynamic-range value. Each wrapper
 * calls the class-typed or newer platform overload directly. None of them checks the platform
 * version, so the device must provide those APIs.
 */
package compat.core;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.camera.camera2.internal.compat.o_2;

import camera.ReceiptTypeSwitchMap;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class CompatHelper {
    public static <T> T getParcelableCompat(Bundle bundle, String str, Class<T> cls) {
        return (T) bundle.getParcelable(str, cls);
    }

    public static <T> ArrayList<T> getParcelableArrayListCompat(Bundle bundle, String str, Class<? extends T> cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static <T> T getParcelableExtraCompat(Intent intent, String str, Class<T> cls) {
        return (T) intent.getParcelableExtra(str, cls);
    }

    /**
     * Reads the recommended ten-bit dynamic range profile through characteristics and looks that
     * value up in PROFILE_TO_RANGE. A missing profile gives null.
     */
    public static ReceiptTypeSwitchMap getDynamicRangeProfile(o_2 characteristics) {
        Long l = (Long) characteristics.a(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (l != null) {
            return (ReceiptTypeSwitchMap) mapping.ReaderConnectRequest.PROFILE_TO_RANGE.get(l);
        }
        return null;
    }

    /**
     * Always reads the key "LinkFailure" as an Exception and casts the result to T.
     */
    public static <T extends Serializable> T getSerializableCompat(Bundle bundle) {
        return (T) bundle.getSerializable("LinkFailure", Exception.class);
    }

    public static String getUniqueIdCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectableCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Passes an empty surface mask, so no surface is excluded.
     */
    public static void setExcludedFromSurfaces(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}
