/*
 * Builds a lookup table from each DeviceType ordinal to a small case number: STRIPE_M2 to 1,
 * WISEPAD_3 to 2, and 0 for every other constant.
 */
package com.ixrirel.hosts.services.stripe;

import com.stripe.stripeterminal.external.models.DeviceType;

public abstract class DeviceTypeSwitchMap {
    public static final int[] $SwitchMap$com$stripe$stripeterminal$external$models$DeviceType;

    static {
        int[] is = new int[DeviceType.values().length];
        try {
            is[DeviceType.STRIPE_M2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceType.WISEPAD_3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$stripeterminal$external$models$DeviceType = is;
    }
}
