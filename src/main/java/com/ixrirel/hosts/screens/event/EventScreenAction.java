/*
 * Runs one of three actions against a RedeemEventAccessModel when invoked with no arguments,
 * chosen by the actionKind fixed at construction; every branch returns Unit.INSTANCE.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.models.RedeemEventAccessModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventScreenAction implements Function0 {
    public final int actionKind;
    public final RedeemEventAccessModel viewModel;

    public EventScreenAction(RedeemEventAccessModel redeemEventAccessModel, int i) {
        this.actionKind = i;
        this.viewModel = redeemEventAccessModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionKind) {
            case 0:
                this.viewModel.onDismissEventAccessSheet();
                return Unit.INSTANCE;
            case 1:
                RedeemEventAccessModel redeemEventAccessModel = this.viewModel;
                // Hiding the error, clearing the stored error and zeroing lastScanMillis together
                // put the model's error fields back to their empty values.
                redeemEventAccessModel.getErrorVisible().setValue(Boolean.FALSE);
                redeemEventAccessModel.getErrorState().setValue(null);
                redeemEventAccessModel.lastScanMillis = 0L;
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState loadingState = this.viewModel.isLoading();
                // Flips the current loading flag, e.g. true becomes false; the value must be a
                // non-null Boolean or the cast or unboxing throws.
                loadingState.setValue(Boolean.valueOf(!((Boolean) loadingState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
