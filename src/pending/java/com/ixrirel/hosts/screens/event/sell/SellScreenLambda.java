/*
 * Captures every argument of SellScreens.OrderCard, including the six callbacks and the modifier,
 * and replays that call when invoked with a composer and an Integer, returning Unit.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SellScreenLambda implements Function2 {

    public final String title;

    public final String date;

    public final String times;

    public final double price;

    /**
     * Unlike price, this is a nullable boxed Double and is forwarded as is, null included.
     */
    public final Double secondaryPrice;

    public final boolean enabled;

    public final Function0 onEndSale;

    public final Function0 onDelete;

    public final Function0 onChange;

    public final Function0 onSelectPrint;

    public final Function0 onReprint;

    public final Function0 onTicketSelected;

    public final androidx.compose.ui.p_2 modifier;

    public final int changedFlags;

    /**
     * Second flag word for OrderCard; it goes through j_2.C without bit 0 being set, unlike
     * changedFlags.
     */
    public final int changedFlagsHigh;

    /**
     * Forwarded to OrderCard unchanged, without passing through j_2.C.
     */
    public final int defaultFlags;

    public SellScreenLambda(String title, String date, String times, double price, Double secondaryPrice, boolean enabled, Function0 onEndSale, Function0 onDelete, Function0 onChange, Function0 onSelectPrint, Function0 onReprint, Function0 onTicketSelected, androidx.compose.ui.p_2 modifier, int changedFlags, int changedFlagsHigh, int defaultFlags) {
        this.title = title;
        this.date = date;
        this.times = times;
        this.price = price;
        this.secondaryPrice = secondaryPrice;
        this.enabled = enabled;
        this.onEndSale = onEndSale;
        this.onDelete = onDelete;
        this.onChange = onChange;
        this.onSelectPrint = onSelectPrint;
        this.onReprint = onReprint;
        this.onTicketSelected = onTicketSelected;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m composer = (m) composerArg;
        ((Integer) changedArg).intValue();
        // The argument order must match OrderCard's parameters exactly: the three Strings and the
        // six Function0 callbacks would still compile if two of them were swapped.
        SellScreens.OrderCard(this.title, this.date, this.times, this.price, this.secondaryPrice, this.enabled, this.onEndSale, this.onDelete, this.onChange, this.onSelectPrint, this.onReprint, this.onTicketSelected, this.modifier, composer, androidx.compose.runtime.j_2.C(this.changedFlags | 1), androidx.compose.runtime.j_2.C(this.changedFlagsHigh), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
