/*
 * Captures the arguments of a ticket sales row and replays SalesComposables.TicketSalesRow with
 * them each time it is invoked with a composer. The caller's changed argument is cast to Integer
 * but not forwarded; the flags come from the stored value instead.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final String title;
    public final int count;
    public final String subtitle;
    public final float weight;
    public final long color;
    public final boolean highlighted;
    public final boolean enabled;
    public final Function2 trailing;
    public final int changedFlags;

    public ButtonContentLambda(String title, int count, String subtitle, float weight, long color, boolean highlighted, boolean enabled, Function2 trailing, int changedFlags) {
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
        this.weight = weight;
        this.color = color;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before j_2.C, so stored flags of 6 become 7 and 7 stays 7.
        int flags = androidx.compose.runtime.j_2.C(this.changedFlags | 1);
        SalesComposables.TicketSalesRow(title, count, subtitle, weight, color, highlighted, enabled, trailing, composer, flags);
        return Unit.INSTANCE;
    }
}
