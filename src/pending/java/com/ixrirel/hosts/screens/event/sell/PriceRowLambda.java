/*
 * Forwards a stored item, amount, title, subtitle, click handler and modifier to
 * TerminalStatusView when invoked with a composer.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import com.ixrirel.hosts.models.ScreenStateMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceRowLambda implements Function2 {
    public final String subtitle;
    public final Function0 onClick;
    public final String title;
    public final double amount;
    public final androidx.compose.ui.p_2 modifier;
    public final ScreenStateMarker item;
    public final int changedFlags;

    public PriceRowLambda(ScreenStateMarker item, double amount, String title, String subtitle, Function0 onClick, androidx.compose.ui.p_2 modifier, int changedFlags) {
        this.item = item;
        this.amount = amount;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Passes changedFlags | 1 through j_2.C, so a changedFlags of 0 is sent as 1 and 3 stays
        // 3.
        PrintReceiptSheetKt.TerminalStatusView(this.item, this.amount, this.title, this.subtitle, this.onClick, this.modifier, (m) composer, androidx.compose.runtime.j_2.C(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
