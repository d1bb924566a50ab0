/*
 * Runs one navigation step, picked by an integer fixed at construction, when invoked as a Kotlin
 * no-argument callback. Indexes 0 through 5 act on the parent of the stored navigator and do
 * nothing when that parent is null; 6, 7, 8 and any other value act on the stored navigator
 * itself. Every branch returns Unit.INSTANCE.
 */
package com.ixrirel.hosts.ui;

import cafe.adriel.voyager.navigator.Navigator;

import com.ixrirel.hosts.screens.event.RedeemEventAccessScreen;
import com.ixrirel.hosts.screens.event.SettingsScreen;
import com.ixrirel.hosts.screens.event.ShareEventAccessScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigatorAction implements Function0 {
    /**
     * Selects the branch in invoke(). It is not range-checked, so any value outside 0 to 8 takes
     * the default branch and pops the stored navigator, just as 6 does.
     */
    public final int index;
    public final Navigator navigatorHolder;

    public NavigatorAction(Navigator navigator, int i) {
        this.index = i;
        this.navigatorHolder = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0, 3, 4 and 5 all pop the parent. Index 1 pushes ShareEventAccessScreen and 2
        // pushes SettingsScreen onto the parent, while 8 pushes SettingsScreen onto the stored
        // navigator instead.
        switch (this.index) {
            case 0: {
                Navigator parent = this.navigatorHolder.getParent();
                if (parent != null) {
                    parent.pop();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Navigator parent = this.navigatorHolder.getParent();
                if (parent != null) {
                    parent.push(new ShareEventAccessScreen());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Navigator parent = this.navigatorHolder.getParent();
                if (parent != null) {
                    parent.push(new SettingsScreen());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Navigator parent = this.navigatorHolder.getParent();
                if (parent != null) {
                    parent.pop();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Navigator parent = this.navigatorHolder.getParent();
                if (parent != null) {
                    parent.pop();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Navigator parent = this.navigatorHolder.getParent();
                if (parent != null) {
                    parent.pop();
                }
                return Unit.INSTANCE;
            }
            case 6:
                this.navigatorHolder.pop();
                return Unit.INSTANCE;
            case 7:
                this.navigatorHolder.push(new RedeemEventAccessScreen());
                return Unit.INSTANCE;
            case 8:
                this.navigatorHolder.push(new SettingsScreen());
                return Unit.INSTANCE;
            default:
                this.navigatorHolder.pop();
                return Unit.INSTANCE;
        }
    }
}
