/*
 * Maps SyncType ordinals to case numbers at class initialization: EVENTS 1, ORDERS 2, any other
 * constant 0.
 */
package com.ixrirel.hosts.db;

import com.ixrirel.hosts.networking.SyncType;

public abstract class SyncTypeSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$networking$SyncType;

    static {
        int[] map = new int[SyncType.values().length];
        try {
            map[SyncType.EVENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SyncType.ORDERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$networking$SyncType = map;
    }
}
