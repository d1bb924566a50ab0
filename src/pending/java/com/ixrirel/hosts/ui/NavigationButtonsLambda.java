/*
 * Draws one of six icon buttons, each bound to a NavigatorAction on the same captured navigator.
 * The variant picks icon and action code: 0 back with code 3, 1 close with 5, 2 menu with 0, 3
 * settings with 4, 4 filter with 6, and any other value search with 9. Variant 1 and the default
 * read a shape and two color-scheme values and draw through u0_2.g; the others draw through u0_2.j
 * with no colors or shape. Every branch follows the same order: gate on the changed bits, reuse or
 * build the click action, then draw.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.material3.a6_2;
import androidx.compose.material3.b9_2;
import androidx.compose.material3.t4_2;
import androidx.compose.material3.z8_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.f3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationButtonsLambda implements Function2 {
    // Selects which navigation button is rendered
    public final int variant;
    /**
     * Passed to i on each drawing pass; a true result from i makes a new NavigatorAction be built
     * around it.
     */
    public final cafe.adriel.voyager.navigator.b_2 navigator;

    public NavigationButtonsLambda(cafe.adriel.voyager.navigator.b_2 navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Any variant outside 0 to 4, including negatives, lands on the search button.
        switch (variant) {
            case 0:
                {
                    // Only the low two bits matter: changed of 2 gives false, while 0, 1 and 3
                    // give true; forceFlag is the low bit, so changed 3 gives forceFlag 1 and
                    // hasChanges true.
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When R returns false, none of the slot reads or the drawing below run and U
                    // is called instead, so O and l0 are not reached on that pass.
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        cafe.adriel.voyager.navigator.b_2 nav = navigator;
                        boolean navigatorChanged = composerImpl.i(nav);
                        Object onClick = composerImpl.O();
                        // A new action is created and stored through l0 only when i returned true
                        // or O returned l.a; otherwise the object O returned is passed on as the
                        // click handler.
                        if (navigatorChanged || onClick == androidx.compose.runtime.l.a) {
                            onClick = new NavigatorAction(nav, 3);
                            composerImpl.l0(onClick);
                        }
                        androidx.compose.material3.u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) onClick, EventComposables.backIcon, false);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        // The shape is field b of the value k returns for b9_2.a; it is read on
                        // each pass that R lets through, before the colors.
                        i1.a_2 shape = ((z8_2) composerImpl.k(b9_2.a)).b;
                        f3_2 colorSchemeLocal = androidx.compose.material3.s1_2.a;
                        // Both arguments come from the same color-scheme lookup on s1_2.a, fields
                        // h then g, and t4_2.b turns them into the button colors passed to u0_2.g.
                        a6_2 buttonColors = t4_2.b(((androidx.compose.material3.q1_2) composerImpl.k(colorSchemeLocal)).h,
                                ((androidx.compose.material3.q1_2) composerImpl.k(colorSchemeLocal)).g, composerImpl);
                        cafe.adriel.voyager.navigator.b_2 nav = navigator;
                        boolean navigatorChanged = composerImpl.i(nav);
                        Object onClick = composerImpl.O();
                        if (navigatorChanged || onClick == androidx.compose.runtime.l.a) {
                            // Code 5 goes with the close icon; this path differs from variant 0 in
                            // the shape, the colors, the u0_2.g call and its 38 argument.
                            onClick = new NavigatorAction(nav, 5);
                            composerImpl.l0(onClick);
                        }
                        androidx.compose.material3.u0_2.g(1572864, 38, buttonColors, composerImpl, null, shape, (Function0) onClick, EventComposables.closeIcon, false);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        cafe.adriel.voyager.navigator.b_2 nav = navigator;
                        boolean navigatorChanged = composerImpl.i(nav);
                        Object onClick = composerImpl.O();
                        if (navigatorChanged || onClick == androidx.compose.runtime.l.a) {
                            // Code 0 is used here, so the menu button's action differs from the
                            // back button's 3 even though both draw through u0_2.j with 62.
                            onClick = new NavigatorAction(nav, 0);
                            composerImpl.l0(onClick);
                        }
                        androidx.compose.material3.u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) onClick, EventComposables.menuIcon, false);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        cafe.adriel.voyager.navigator.b_2 nav = navigator;
                        boolean navigatorChanged = composerImpl.i(nav);
                        Object onClick = composerImpl.O();
                        if (navigatorChanged || onClick == androidx.compose.runtime.l.a) {
                            // Same gating and slot handling as variant 0, with code 4 and the
                            // settings icon.
                            onClick = new NavigatorAction(nav, 4);
                            composerImpl.l0(onClick);
                        }
                        androidx.compose.material3.u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) onClick, EventComposables.settingsIcon,
                                false);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        cafe.adriel.voyager.navigator.b_2 nav = navigator;
                        boolean navigatorChanged = composerImpl.i(nav);
                        Object onClick = composerImpl.O();
                        if (navigatorChanged || onClick == androidx.compose.runtime.l.a) {
                            // Same as variant 0 except for code 6 and the filter icon.
                            onClick = new NavigatorAction(nav, 6);
                            composerImpl.l0(onClick);
                        }
                        androidx.compose.material3.u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) onClick, EventComposables.filterIcon, false);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        i1.a_2 shape = ((z8_2) composerImpl.k(b9_2.a)).b;
                        f3_2 colorSchemeLocal = androidx.compose.material3.s1_2.a;
                        a6_2 buttonColors = t4_2.b(((androidx.compose.material3.q1_2) composerImpl.k(colorSchemeLocal)).h,
                                ((androidx.compose.material3.q1_2) composerImpl.k(colorSchemeLocal)).g, composerImpl);
                        cafe.adriel.voyager.navigator.b_2 nav = navigator;
                        boolean navigatorChanged = composerImpl.i(nav);
                        Object onClick = composerImpl.O();
                        if (navigatorChanged || onClick == androidx.compose.runtime.l.a) {
                            // Code 9 with the search icon; the drawing call matches variant 1,
                            // including the shape and colors read above.
                            onClick = new NavigatorAction(nav, 9);
                            composerImpl.l0(onClick);
                        }
                        androidx.compose.material3.u0_2.g(1572864, 38, buttonColors, composerImpl, null, shape, (Function0) onClick, EventComposables.searchIcon, false);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
