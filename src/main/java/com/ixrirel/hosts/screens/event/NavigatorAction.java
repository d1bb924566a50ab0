/*
 * Acts on the captured navigator when invoked, either pushing a newly created settings screen or
 * popping the current one.
 */
package com.ixrirel.hosts.screens.event;

import cafe.adriel.voyager.navigator.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigator callbacks: kinds 2 and 7 open the till terminal settings,
// kind 8 opens the printer settings, every other kind pops the navigator.
public final class NavigatorAction implements Function0 {
    public final int kind;
    public final Navigator navigator;

    public NavigatorAction(Navigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // The listed pop cases and the default do the same thing, so only kinds 2, 7 and 8 behave
        // differently. An unknown kind such as 20 pops.
        switch (this.kind) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                navigator.pop();
                return Unit.INSTANCE;
            case 2:
            case 7: {
                Navigator navigator = this.navigator;
                // A new screen instance is created on each invocation, so invoking twice pushes
                // two separate TillTerminalSettingsScreen entries.
                TillTerminalSettingsScreen screen = new TillTerminalSettingsScreen();
                navigator.push(screen);
                return Unit.INSTANCE;
            }
            case 8: {
                Navigator navigator = this.navigator;
                PrinterSettingsScreen screen = new PrinterSettingsScreen();
                navigator.push(screen);
                return Unit.INSTANCE;
            }
            default:
                navigator.pop();
                return Unit.INSTANCE;
        }
    }
}
