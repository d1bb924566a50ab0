/*
 * One class serving two unrelated content calls, selected by constructor. Mode 0 repeats
 * EventComposables.ExpandableDeviceRow for a DeviceTotalCount, and mode 1 forwards to
 * LinkAppBarKt.a with an enabled flag and a p_2 modifier. $content is typed Object so it can carry
 * either value.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;
import androidx.compose.ui.p_2;

import com.stripe.android.link.ui.LinkAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkAppBarLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Holds a DeviceTotalCount in mode 0 and a p_2 in mode 1. invoke casts according to the mode,
     * and each constructor sets a matching pair.
     */
    public final Object $content;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public LinkAppBarLambda(DeviceTotalCount content, boolean enabled, int changed, int defaults) {
        this.$r8$classId = 0;
        this.$content = content;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public LinkAppBarLambda(boolean enabled, p_2 modifier, int changed, int defaults) {
        this.$r8$classId = 1;
        this.$enabled = enabled;
        this.$content = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0:
                DeviceTotalCount content = (DeviceTotalCount) this.$content;
                ((Integer) p2).intValue();
                // Mode 0 adjusts the stored flags; for example, $$changed 8 is passed as j_2.C(9),
                // while $$default goes through unchanged.
                EventComposables.ExpandableDeviceRow(content, this.$enabled, (m) p1, j_2.C(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                p_2 modifier = (p_2) this.$content;
                // Mode 1 passes the stored flags and the caller's int unaltered, and returns
                // whatever LinkAppBarKt.a returns instead of Unit.
                return LinkAppBarKt.a(this.$enabled, modifier, this.$$changed, this.$$default, (m) p1, ((Integer) p2).intValue());
        }
    }
}
