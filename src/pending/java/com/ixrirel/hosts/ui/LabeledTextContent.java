/*
 * Holds every argument of a SalesComposables.ProgressSummary call so the call can be repeated
 * later as a two-argument callback that receives a Composer and an integer flag word. Each invoke
 * passes the stored values on unchanged, apart from the first flag word.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledTextContent implements Function2 {
    public final String label;
    public final float size;
    public final int sold;
    public final String capacity;
    public final long color;
    public final androidx.compose.ui.p_2 modifier;
    public final Function2 content;
    public final int changedBits;
    public final int extraChangedBits;

    public LabeledTextContent(String str, float f, int sold, String capacity, long j, androidx.compose.ui.p_2 modifier, Function2 function2, int changedBits, int extraChangedBits) {
        this.label = str;
        this.size = f;
        this.sold = sold;
        this.capacity = capacity;
        this.color = j;
        this.modifier = modifier;
        this.content = function2;
        this.changedBits = changedBits;
        this.extraChangedBits = extraChangedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The low bit is forced on before j_2.C sees the value, so stored bits 4 become 5, while
        // extraChangedBits goes through untouched.
        int changed = androidx.compose.runtime.j_2.C(this.changedBits | 1);
        androidx.compose.ui.p_2 modifier = this.modifier;
        SalesComposables.ProgressSummary(this.label, this.size, this.sold, this.capacity, this.color, modifier, this.content, composer, changed, this.extraChangedBits);
        return Unit.INSTANCE;
    }
}
