/*
 * Maps only two TicketStatus constants to case numbers, Cancelled 1 and Resold 2; every other
 * status reads 0.
 */
package com.ixrirel.hosts.db;

import com.ixrirel.hosts.sync.schemas.TicketStatus;

public abstract class TicketStatusSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$sync$schemas$TicketStatus;

    static {
        int[] map = new int[TicketStatus.values().length];
        try {
            map[TicketStatus.Cancelled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TicketStatus.Resold.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$sync$schemas$TicketStatus = map;
    }
}
