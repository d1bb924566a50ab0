/*
 * Builds a table from AppProfileSelectMode ordinals to case numbers, with Initial mapped to 1 and
 * ChangeFromSettings to 2, for switches over that enum.
 */
package com.ixrirel.hosts.models;

import com.ixrirel.hosts.screens.event.AppProfileSelectMode;

public abstract class AppProfileSelectModeSwitch {
    public static final int[] $SwitchMap$com$ixrirel$hosts$screens$event$AppProfileSelectMode;

    static {
        // Sized from values() so every ordinal indexes safely; unlisted constants keep 0.
        int[] is = new int[AppProfileSelectMode.values().length];
        try {
            is[AppProfileSelectMode.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppProfileSelectMode.ChangeFromSettings.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$screens$event$AppProfileSelectMode = is;
    }
}
