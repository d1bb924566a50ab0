/*
 * Maps ButtonBottomBarDirection ordinals to switch case numbers, Row to 1 and Column to 2. Any
 * constant not listed, or missing at run time, keeps slot value 0 and falls to the default.
 */
package com.ixrirel.hosts.ui.components;

public abstract class ButtonBottomBarDirectionSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$ui$components$ButtonBottomBarDirection;

    static {
        int[] iArr = new int[ButtonBottomBarDirection.values().length];
        try {
            iArr[ButtonBottomBarDirection.Row.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ButtonBottomBarDirection.Column.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$ui$components$ButtonBottomBarDirection = iArr;
    }
}
