/*
 * Builds two tables indexed by enum ordinal: TicketTypes and TicketType map to 1, CheckInGroups
 * and Group map to 2, and every other constant keeps the default 0.
 */
package com.ixrirel.hosts.services;

import com.ixrirel.hosts.db.CheckInFilterMode;
import com.ixrirel.hosts.sync.schemas.AppProfileFilterType;

/**
 * Ordinal lookup tables for switches over AppProfileFilterType and CheckInFilterMode.
 */
public abstract class FilterModeMapping {
    public static final int[] $SwitchMap$com$ixrirel$hosts$sync$schemas$AppProfileFilterType;
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$CheckInFilterMode;

    static {
        int[] is = new int[AppProfileFilterType.values().length];
        // Each store sits in its own try, so a constant missing from the enum at run time leaves
        // just its slot at 0 instead of failing class initialisation.
        try {
            is[AppProfileFilterType.TicketTypes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppProfileFilterType.CheckInGroups.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$sync$schemas$AppProfileFilterType = is;
        int[] is1 = new int[CheckInFilterMode.values().length];
        try {
            is1[CheckInFilterMode.TicketType.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CheckInFilterMode.Group.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$db$CheckInFilterMode = is1;
    }
}
