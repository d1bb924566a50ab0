/*
 * Shows one of three screens through a BottomSheetNavigator when invoked as a no-argument
 * callback, choosing by the index given at construction: 0 opens check-in history and 1 opens the
 * admin screen.
 */
package com.ixrirel.hosts.ui;

import com.ixrirel.hosts.screens.admin.AdminScreen;
import com.ixrirel.hosts.screens.event.CheckInHistoryScreen;
import com.ixrirel.hosts.screens.event.OrderHistoryScreen;
import com.ixrirel.hosts.util.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenScreenAction implements Function0 {
    public final int index;
    public final BottomSheetNavigator screenNavigation;

    public OpenScreenAction(BottomSheetNavigator bottomSheetNavigator, int i) {
        this.index = i;
        this.screenNavigation = bottomSheetNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.screenNavigation.show(new CheckInHistoryScreen());
                return Unit.INSTANCE;
            case 1:
                this.screenNavigation.show(new AdminScreen());
                return Unit.INSTANCE;
            // Catches every index other than 0 and 1, so 2 and -1 alike open order history.
            default:
                this.screenNavigation.show(new OrderHistoryScreen());
                return Unit.INSTANCE;
        }
    }
}
