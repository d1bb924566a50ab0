/*
 * Stores the size, color and modifier of a SalesComposables.SalesProgressIndicator call so it can
 * be replayed as a two-argument callback taking a Composer and a flag word.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final float size;
    public final long color;
    public final androidx.compose.ui.p_2 modifier;
    public final int changedBits;

    public ProgressIndicatorContent(float size, long color, androidx.compose.ui.p_2 modifier, int changedBits) {
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Ignores the flag word passed in and hands j_2.C the stored changedBits with the lowest
        // bit set, so 0 becomes 1.
        int changed = androidx.compose.runtime.j_2.C(this.changedBits | 1);
        androidx.compose.ui.p_2 modifier = this.modifier;
        SalesComposables.SalesProgressIndicator(this.size, this.color, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
