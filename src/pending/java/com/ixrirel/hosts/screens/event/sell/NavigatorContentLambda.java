/*
 * Composable content for a navigation bar, in two forms chosen by case index. Case 0 draws a top
 * app bar with the navigator bar title and places a new instance of this class, built with case 1,
 * in its third slot. Every other case draws an icon button with the close icon; its click runs a
 * remembered NavigatorAction built with case 2 for the same navigator. Both branches read the
 * composer from the first argument and the change bits from the second.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import com.ixrirel.hosts.ui.components.SellComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigatorContentLambda implements Function2 {
    public final int caseIndex;
    public final cafe.adriel.voyager.navigator.b_2 navigator;

    public NavigatorContentLambda(cafe.adriel.voyager.navigator.b_2 navigator, int i) {
        this.caseIndex = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m mVar = (m) obj;
        int changed = (Integer) obj2;
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                // Example: changed 3 passes bit 0 as 1 and a true second argument because its low
                // bits are 3, not 2; changed 2 passes 0 and false.
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // The nested instance shares this navigator, so the close button inside the
                    // bar acts on the same navigator as this content.
                    SellComponents.topAppBar(
                            PrintReceiptSheetKt.NavigatorBarTitleContent,
                            null,
                            v1.j_2.d(1623235771, true, new NavigatorContentLambda(this.navigator, 1), composerImpl),
                            null,
                            0.0f,
                            null,
                            null,
                            composerImpl,
                            390,
                            250);
                } else {
                    composerImpl.U();
                }
                break;
            }
            default: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    cafe.adriel.voyager.navigator.b_2 currentNavigator = this.navigator;
                    boolean i = composerImpl.i(currentNavigator);
                    Object z = composerImpl.O();
                    // Remembered click action, rebuilt when the navigator changes.
                    if (i || z == androidx.compose.runtime.l.a) {
                        z = new NavigatorAction(currentNavigator, 2);
                        composerImpl.l0(z);
                    }
                    // This is the same icon-button call as the default case of SellContentLambda2,
                    // except that the click action and the CloseIcon content differ.
                    androidx.compose.material3.u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) z, PrintReceiptSheetKt.CloseIcon, false);
                } else {
                    composerImpl.U();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
