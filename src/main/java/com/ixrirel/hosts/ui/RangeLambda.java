/*
 * Captures the arguments of EventComposables.ProgressRow so the same row can be invoked again with
 * a composer, forwarding start, end, ratio, label, enabled flag and modifier unchanged.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;
import androidx.compose.ui.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeLambda implements Function2 {
    public final int $start;
    public final int $end;
    public final double $ratio;
    public final String $label;
    public final boolean $enabled;
    public final p_2 $modifier;
    /**
     * Captured at construction, so every later invocation reuses the flags of the original call.
     */
    public final int $$changed;

    public RangeLambda(int start, int end, double ratio, String label, boolean enabled, p_2 modifier, int changed) {
        this.$start = start;
        this.$end = end;
        this.$ratio = ratio;
        this.$label = label;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The caller's int does not reach ProgressRow. Instead, the stored $$changed with bit 0
        // set is passed through j_2.C; for example, 4 becomes 5 and 5 stays 5.
        EventComposables.ProgressRow(this.$start, this.$end, this.$ratio, this.$label, this.$enabled, this.$modifier, (m) p1, j_2.C(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
