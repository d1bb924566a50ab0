/*
 * Bundles four bottom-sheet actions behind one no-argument function, using three untyped slots
 * whose meaning depends on the variant: opening the send-email sheet, handing a chosen print
 * destination to a callback, applying a selected option price to two state holders, or passing a
 * listing's description on and hiding the sheet.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.e3_2;
import androidx.compose.runtime.f1_2;
import androidx.compose.ui.text.input.a0_2;

import com.ixrirel.hosts.networking.Listing;
import com.ixrirel.hosts.services.printing.PrintDestination;
import com.ixrirel.hosts.state.OptionalIdHolder;
import com.ixrirel.hosts.util.BottomSheetNavigator;

import app.ticketing.OptionPrice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General form: the caller must place values in first, second and third to match the casts of
     * the chosen variant.
     */
    public SheetAction(Object first, int variant, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds variant 3, handled by the default branch; the navigator goes in first.
     */
    public SheetAction(Function2 onDescription, Listing listing, BottomSheetNavigator bottomSheetNavigator) {
        this.variant = 3;
        this.second = onDescription;
        this.third = listing;
        this.first = bottomSheetNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object invoke;
        switch (this.variant) {
            case 0:
                // Returns whatever openSendEmailSheet returns rather than Unit.
                invoke = ConfirmationScreen.openSendEmailSheet((BottomSheetNavigator) this.first, (String) this.second, (ConfirmationScreen) this.third);
                return invoke;
            case 1:
                Function1 onPrint = (Function1) this.first;
                e3_2 selectedState = (f1_2) this.second;
                f1_2 pendingState = (f1_2) this.third;
                PrintDestination printDestination = (PrintDestination) selectedState.getValue();
                // Nothing happens when no destination is held; otherwise the pending state is set
                // to null before onPrint runs, so the callback already sees it cleared.
                if (printDestination != null) {
                    pendingState.setValue(null);
                    onPrint.invoke(printDestination);
                }
                return Unit.INSTANCE;
            case 2:
                OptionPrice optionPrice = (OptionPrice) this.first;
                f1_2 selectedOption = (f1_2) this.second;
                f1_2 priceText = (f1_2) this.third;
                selectedOption.setValue(new OptionalIdHolder(optionPrice.optionId));
                // The price is stored in its String.valueOf form wrapped in a0_2, while the option
                // id goes separately into an OptionalIdHolder.
                priceText.setValue(new a0_2(String.valueOf(optionPrice.price), 0L, 6));
                return Unit.INSTANCE;
            default:
                Function2 onDescription = (Function2) this.second;
                Listing listing = (Listing) this.third;
                BottomSheetNavigator bottomSheetNavigator = (BottomSheetNavigator) this.first;
                // The description goes with null as the second argument; a null navigator just
                // skips hiding, but listing must be non-null.
                onDescription.invoke(listing.getDescription(), null);
                if (bottomSheetNavigator != null) {
                    bottomSheetNavigator.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
