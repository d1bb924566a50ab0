/*
 * Holds every argument of one SellComposables.SellAmount call so the call can be replayed later as
 * a two-argument composable lambda. invoke takes the composer from its first argument, ignores the
 * second, and calls SellAmount with the stored values.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.Composer;

import com.ixrirel.hosts.models.StateMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SellAmountContent implements Function2 {
    public final StateMarker marker;
    public final double amount;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Flag bits saved from the original call; invoke ORs in 1 before passing them through j_2.C,
     * so bit 0 is always set on input. Example: 6 becomes 7.
     */
    public final int changedFlags;

    public SellAmountContent(StateMarker marker, double amount, String primaryText, String secondaryText,
            String tertiaryText, Function0 firstAction, Function0 secondAction, int changedFlags) {
        this.marker = marker;
        this.amount = amount;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = androidx.compose.runtime.j_2.C(changedFlags | 1);
        SellComposables.SellAmount(marker, amount, this.primaryText, secondaryText, tertiaryText, firstAction,
                secondAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
