/*
 * Maps TransactionStatus ordinals to case numbers at class initialization: PENDING 1, SUCCESS 2,
 * FAILED 3, AUTO_CHECK_IN_SUCCESS 4.
 */
package com.ixrirel.hosts.db;

public abstract class TransactionStatusSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$TransactionStatus;

    static {
        // Sized by values().length; any constant not listed, or not resolvable at run time, stays
        // 0.
        int[] map = new int[TransactionStatus.values().length];
        try {
            map[TransactionStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionStatus.AUTO_CHECK_IN_SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$db$TransactionStatus = map;
    }
}
