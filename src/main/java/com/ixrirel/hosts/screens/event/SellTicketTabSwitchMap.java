package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.state.SellTicketTab;

// Ordinal lookup table for switches over SellTicketTab.
public abstract class SellTicketTabSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$state$SellTicketTab;

    static {
        // Each constant is mapped in its own try, so a missing TICKETS does not stop SECONDARY
        // from getting 2. Unmapped ordinals stay 0 and reach the default.
        int[] iArr = new int[SellTicketTab.values().length];
        try {
            iArr[SellTicketTab.TICKETS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        try {
            iArr[SellTicketTab.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$com$ixrirel$hosts$state$SellTicketTab = iArr;
    }
}
