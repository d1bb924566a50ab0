/*
 * Maps each ReaderSoftwareUpdate.UpdateDurationEstimate ordinal to a case number from 1 to 4, from
 * the shortest estimate to the longest, giving numbers that do not depend on the library's
 * declaration order.
 */
package com.ixrirel.hosts.services.stripe;

import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate;

public abstract class UpdateDurationEstimateSwitchMap {
    public static final int[] $SwitchMap$com$stripe$stripeterminal$external$models$ReaderSoftwareUpdate$UpdateDurationEstimate;

    static {
        int[] is = new int[ReaderSoftwareUpdate.UpdateDurationEstimate.values().length];
        // Each assignment sits in its own try, so if the library at run time lacks one of these
        // constants, only that entry stays 0 and the others are still filled.
        try {
            is[ReaderSoftwareUpdate.UpdateDurationEstimate.LESS_THAN_ONE_MINUTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReaderSoftwareUpdate.UpdateDurationEstimate.ONE_TO_TWO_MINUTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReaderSoftwareUpdate.UpdateDurationEstimate.TWO_TO_FIVE_MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReaderSoftwareUpdate.UpdateDurationEstimate.FIVE_TO_FIFTEEN_MINUTES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$stripeterminal$external$models$ReaderSoftwareUpdate$UpdateDurationEstimate = is;
    }
}
