/*
 * Submits a ticket sale and then hides a bottom sheet when invoked, but only when both flags given
 * at construction are true; otherwise it does nothing and returns Unit.INSTANCE.
 */
package com.ixrirel.hosts.screens.event.sell;

import com.ixrirel.hosts.networking.Listing;
import com.ixrirel.hosts.state.RangedStateContract;
import com.ixrirel.hosts.state.TicketSelection;
import com.ixrirel.hosts.util.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmSaleAction implements Function0 {
    public final BottomSheetNavigator onDone;
    public final boolean isEnabled;
    public final boolean isValid;
    public final Function2 onSubmit;
    public final Listing repository;
    /**
     * Read at invoke time, so the quantity submitted is the state's current value, which must be a
     * Number.
     */
    public final androidx.compose.runtime.f1_2 quantityState;
    public final androidx.compose.runtime.f1_2 methodState;

    public ConfirmSaleAction(boolean isValid, boolean isEnabled, Function2 onSubmit, Listing listing, BottomSheetNavigator bottomSheetNavigator, androidx.compose.runtime.f1_2 quantityState, androidx.compose.runtime.f1_2 methodState) {
        this.isValid = isValid;
        this.isEnabled = isEnabled;
        this.onSubmit = onSubmit;
        this.repository = listing;
        this.onDone = bottomSheetNavigator;
        this.quantityState = quantityState;
        this.methodState = methodState;
    }

    @Override
    public final Object invoke() {
        // Both flags are final fields, so a changed validity or enabled state needs a new instance
        // for this check to see it.
        if (this.isValid && this.isEnabled) {
            // onSubmit receives the listing's description first and then a TicketSelection built
            // from the current quantity and method.
            this.onSubmit.invoke(this.repository.getDescription(), new TicketSelection(((Number) this.quantityState.getValue()).intValue(), (RangedStateContract) this.methodState.getValue()));
            BottomSheetNavigator bottomSheetNavigator = this.onDone;
            // onDone may be null; the sheet is hidden only after onSubmit returns, so a throw from
            // onSubmit leaves it open.
            if (bottomSheetNavigator != null) {
                bottomSheetNavigator.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
