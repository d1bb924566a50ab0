/*
 * Adapts TicketPriceSelectionSheet.Content to a two-argument function taking a composer and an
 * Integer, and replays that call with the flags captured at construction.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TicketPriceContentLambda implements Function2 {

    public final int variant;

    public final TicketPriceSelectionSheet sheet;

    public final int changedFlags;

    public TicketPriceContentLambda(TicketPriceSelectionSheet ticketPriceSelectionSheet, int changedFlags, int variant) {
        this.variant = variant;
        this.sheet = ticketPriceSelectionSheet;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        m composer = (m) composerArg;
        ((Integer) changedArg).intValue();
        // All three branches make the same call, so variant does not change the outcome; each sets
        // bit 0 of changedFlags before passing it through j_2.C and returns Unit.
        switch (variant) {
            case 0:
                sheet.Content(composer, androidx.compose.runtime.j_2.C(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                sheet.Content(composer, androidx.compose.runtime.j_2.C(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                sheet.Content(composer, androidx.compose.runtime.j_2.C(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
