/*
 * Builds an auth screen's top bar from two composable lambdas that share one class. Variant 0
 * draws ScaffoldWithTopBar with the shared title, passing a new variant-1 NavigatorContent wrapped
 * by v1.j_2.d as a slot. Variant 1 shows a back button only when navigator.e.a() returns true,
 * using a click handler that is stored in the composer and rebuilt when onBack or navigator
 * changes. Both variants run only when R accepts the low bits of changed, and they call U
 * otherwise.
 */
package com.ixrirel.hosts.screens;

import androidx.compose.material3.u0_2;
import androidx.compose.runtime.r_2;

import ak.OnClickAction;

import cafe.adriel.voyager.navigator.b_2;

import com.ixrirel.hosts.ui.components.SellComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigatorContent implements Function2 {
    public final int variant;
    public final b_2 navigator;
    public final Function0 onBack;

    public NavigatorContent(b_2 navigator, Function0 onBack, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
        int changed = (Integer) obj2;
        switch (variant) {
            case 0:
                {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                        // The nested instance carries the same navigator and onBack, so the bar
                        // and its back button act on one navigator.
                        SellComponents.ScaffoldWithTopBar(AuthScreensKt.topBarTitle, null,
                                v1.j_2.d(1194810110, true, new NavigatorContent(this.navigator, this.onBack, 1), composerImpl),
                                null, 0.0F, null, null, composerImpl, 390, 250);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                        b_2 navigator = this.navigator;
                        if (navigator.e.a()) {
                            // The two branches call a0 with different numbers, and each ends with
                            // q(false), so the calls stay paired whether or not the button is
                            // drawn.
                            composerImpl.a0(-2100915457);
                            Function0 onBack = this.onBack;
                            // Reuses the remembered click handler unless its inputs changed.
                            boolean inputsChanged = composerImpl.g(onBack) | composerImpl.i(navigator);
                            Object onClick = composerImpl.O();
                            // A new OnClickAction with tag 18 is built when either input changed
                            // or when O returned l.a, and l0 stores it for later passes.
                            if (inputsChanged || onClick == androidx.compose.runtime.l.a) {
                                onClick = new OnClickAction(18, onBack, navigator);
                                composerImpl.l0(onClick);
                            }
                            // Apart from the handler and the back icon, the arguments here are
                            // fixed numbers, null or false.
                            u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) onClick, AuthScreensKt.backIcon, false);
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(-2100818396);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
