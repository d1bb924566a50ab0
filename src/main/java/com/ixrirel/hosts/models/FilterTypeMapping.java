/*
 * Builds two tables that turn enum ordinals into fixed case numbers for switches, one for
 * AppProfileFilterType and one for CheckInFilterMode. Both are filled in a single static block, so
 * both are ready once the class loads.
 */
package com.ixrirel.hosts.models;

import com.ixrirel.hosts.db.CheckInFilterMode;
import com.ixrirel.hosts.sync.schemas.AppProfileFilterType;

public abstract class FilterTypeMapping {
    public static final int[] $SwitchMap$com$ixrirel$hosts$sync$schemas$AppProfileFilterType;
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$CheckInFilterMode;

    static {
        // AppProfileFilterType: CheckInGroups→1, TicketTypes→2; other constants stay 0.
        int[] is = new int[AppProfileFilterType.values().length];
        try {
            is[AppProfileFilterType.CheckInGroups.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppProfileFilterType.TicketTypes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$sync$schemas$AppProfileFilterType = is;
        // CheckInFilterMode: TicketType→1, Group→2. Note that the group option takes number 1 in
        // the first table and number 2 here.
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
