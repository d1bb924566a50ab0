/*
 * Captures the arguments of EventComposables.StatusTextWithList (title, count, position, weight,
 * item list and loading flag) and repeats that call with a composer.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    public final String $title;
    public final int $count;
    public final int $position;
    public final float $weight;
    public final List $items;
    public final boolean $loading;
    /**
     * The only captured value that is adjusted when the call is repeated.
     */
    public final int $$changed;

    public ListItemLambda(String title, int count, int position, float weight, List items, boolean loading, int changed) {
        this.$title = title;
        this.$count = count;
        this.$position = position;
        this.$weight = weight;
        this.$items = items;
        this.$loading = loading;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The stored flags get bit 0 set before j_2.C, so 0 becomes 1 and 3 stays 3. The list
        // reference is passed as captured, so later changes to that list are visible to the call.
        EventComposables.StatusTextWithList(this.$title, this.$count, this.$position, this.$weight, this.$items, this.$loading, (m) p1, j_2.C(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
