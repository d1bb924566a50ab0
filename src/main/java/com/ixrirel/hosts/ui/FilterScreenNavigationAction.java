package com.ixrirel.hosts.ui;

import com.ixrirel.hosts.screens.event.CheckInFilterScreen;
import com.ixrirel.hosts.screens.event.ReportFilterScreen;
import com.ixrirel.hosts.util.NavigationEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * showSheet opens the filter screen in the bottom sheet, over the current screen.
 */
public final class FilterScreenNavigationAction implements Function0 {
    // 0 opens the check-in filter, any other value the report filter
    public final int variant;
    public final NavigationEmitter navigation;

    public FilterScreenNavigationAction(NavigationEmitter navigation, int variant) {
        this.variant = variant;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    CheckInFilterScreen screen = new CheckInFilterScreen();
                    navigation.showSheet(screen);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReportFilterScreen screen = new ReportFilterScreen();
                    navigation.showSheet(screen);
                    return Unit.INSTANCE;
                }
        }
    }
}
