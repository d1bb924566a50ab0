/*
 * Holds every argument of one SellComposables.SellSummary call and replays that call when invoked
 * with a composer, ignoring the second argument.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.Composer;

import com.ixrirel.hosts.models.UiEventMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SellSummaryContent implements Function2 {
    public final UiEventMarker marker;
    public final double amount;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changedFlags;

    public SellSummaryContent(UiEventMarker marker, double amount, String text, Function0 firstAction,
            Function0 secondAction, int changedFlags) {
        this.marker = marker;
        this.amount = amount;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedFlags goes through j_2.C with bit 0 forced on; for example, 4 becomes 5.
        int updatedFlags = androidx.compose.runtime.j_2.C(changedFlags | 1);
        SellComposables.SellSummary(marker, amount, this.text, firstAction, secondAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
