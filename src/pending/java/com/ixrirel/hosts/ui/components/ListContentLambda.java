/*
 * Forwards stored arguments to SellComponents.SegmentedControl when invoked with a composer, and
 * does not use the second invoke argument. The list, the two long colors, the flag and the
 * callback pass through unchanged.
 */
package com.ixrirel.hosts.ui.components;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final List items;
    public final long firstColor;
    public final long secondColor;
    public final boolean flag;
    public final Function2 callback;
    public final int changed;
    public final int defaults;

    public ListContentLambda(List items, long firstColor, long secondColor, boolean flag, Function2 callback, int changed, int defaults) {
        this.items = items;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
        // Sets the lowest bit of the stored changed mask before C, so 0 becomes 1 and 5 stays 5.
        int updatedChanged = androidx.compose.runtime.j_2.C(changed | 1);
        SellComponents.SegmentedControl(items, firstColor, this.secondColor, flag, callback, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
