/*
 * Captures every argument of one SummaryItemsSection call and replays it when invoked with a
 * Composer and an int, returning Unit.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.j_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceSummaryContent implements Function2 {
    /**
     * The fields are passed to SummaryItemsSection in declaration order, title through content,
     * followed by the composer and flags.
     */
    public final String title;
    public final double total;
    public final List lines;
    public final List adjustments;
    public final String note;
    public final List payments;
    public final Function1 onItemClick;
    public final Function2 content;
    public final int changed;

    public PriceSummaryContent(String title, double total, List lines, List adjustments, String note, List payments, Function1 onItemClick, Function2 content, int changed) {
        this.title = title;
        this.total = total;
        this.lines = lines;
        this.adjustments = adjustments;
        this.note = note;
        this.payments = payments;
        this.onItemClick = onItemClick;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = j_2.C(this.changed | 1);
        PrintReceiptSheetKt.SummaryItemsSection(this.title, this.total, this.lines, this.adjustments, this.note, this.payments, this.onItemClick, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
