/*
 * Builds a lookup table indexed by FinancialStatus ordinal that maps Paid to 1, InDefault to 2 and
 * InProgress to 3, leaving every other constant at 0.
 */
package com.ixrirel.hosts.ui.components;

import com.ixrirel.hosts.sync.schemas.FinancialStatus;

public abstract class FinancialStatusSwitchMapHolder {
    public static final int[] $SwitchMap$com$ixrirel$hosts$sync$schemas$FinancialStatus;

    static {
        int[] mapping = new int[FinancialStatus.values().length];
        // Each assignment has its own catch, so a constant absent at runtime raises
        // NoSuchFieldError, leaves its slot at 0 and does not stop the remaining entries.
        try {
            mapping[FinancialStatus.Paid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FinancialStatus.InDefault.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FinancialStatus.InProgress.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$sync$schemas$FinancialStatus = mapping;
    }
}
