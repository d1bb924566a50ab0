/*
 * Packs three follow-ups to a bottom sheet into one Function0, each driven through the SellManager
 * held by the TicketQuantityModel. Variant 0 resets and reloads the sell state, variant 1 starts
 * checkout, and any other value opens till settings; every path hides the sheet.
 */
package com.ixrirel.hosts.screens.event.sell;

import com.ixrirel.hosts.models.TicketQuantityModel;
import com.ixrirel.hosts.state.SellManager;
import com.ixrirel.hosts.util.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrintSheetDismissAction implements Function0 {
    public final int variant;
    public final BottomSheetNavigator navigator;
    public final TicketQuantityModel model;

    /**
     * This two-argument form always builds variant 0, the reset-and-reload action.
     */
    public PrintSheetDismissAction(TicketQuantityModel ticketQuantityModel, BottomSheetNavigator bottomSheetNavigator) {
        this.variant = 0;
        this.model = ticketQuantityModel;
        this.navigator = bottomSheetNavigator;
    }

    public PrintSheetDismissAction(BottomSheetNavigator bottomSheetNavigator, TicketQuantityModel ticketQuantityModel, int variant) {
        this.variant = variant;
        this.navigator = bottomSheetNavigator;
        this.model = ticketQuantityModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The reset runs before ticket types and the default payment method are reloaded,
                // so both loads start from cleared state; the sheet is hidden only after all three
                // calls return.
                TicketQuantityModel ticketQuantityModel = this.model;
                SellManager sellManager = ticketQuantityModel.sellManager;
                sellManager.resetState();
                sellManager.loadTicketTypes();
                sellManager.loadDefaultPaymentMethod();
                this.navigator.hide();
                return Unit.INSTANCE;
            case 1:
                // Here the order is reversed from case 0: the sheet is hidden first, then checkout
                // is triggered.
                this.navigator.hide();
                this.model.sellManager.checkout();
                return Unit.INSTANCE;
            default:
                this.navigator.hide();
                this.model.sellManager.openTillSettings();
                return Unit.INSTANCE;
        }
    }
}
