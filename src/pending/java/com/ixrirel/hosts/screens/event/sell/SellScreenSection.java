/*
 * Produces small composable pieces of the sell screen from one target object, with kind deciding
 * what the target is cast to and what is drawn: an icon button, a bordered button, a
 * resource-backed text, an icon image or the order summary. Kinds 0 to 3 first derive a changed
 * test from the changed argument and call R, and call U instead when R returns false. Kinds 0 and
 * 1 reuse the click handler read back from O() unless a new one is needed, in which case they
 * build it and pass it to l0.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.foundation.layout.v2_2;
import androidx.compose.material3.cb_2;
import androidx.compose.material3.e6_2;
import androidx.compose.material3.pc_2;
import androidx.compose.material3.rc_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ixrirel.hosts.networking.OrderSummary;
import com.ixrirel.hosts.ui.components.ButtonComponents;
import com.ixrirel.hosts.util.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Composable content for the sell screen, chosen by kind. */
public final class SellScreenSection implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * Used when the target's static type is OrderSummary; the kind argument is not read, and kind
     * is always 4, which reaches the default branch.
     */
    public SellScreenSection(OrderSummary target, int kind) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * General form; target must match the cast made by the chosen kind's branch, or invoke throws
     * ClassCastException.
     */
    public SellScreenSection(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Function1 callback = (Function1) this.target;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Example: changedArg 2 makes changed false and flags 0, while changedArg 0
                    // makes changed true and flags 0.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(flags, changed)) {
                        // A new SellActionRunner of kind 0 is made when g(callback) is true or O()
                        // returned l.a; otherwise the object from O() is reused. When invoked,
                        // that runner calls callback with null, and it is passed to u0_2.j as its
                        // Function0 argument.
                        boolean callbackChanged = composerImpl.g(callback);
                        Object remembered = composerImpl.O();
                        if (callbackChanged || remembered == androidx.compose.runtime.l.a) {
                            remembered = new SellActionRunner(callback, 0);
                            composerImpl.l0(remembered);
                        }
                        androidx.compose.material3.u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) remembered,
                                SellComposables.iconButtonContent, false);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BottomSheetNavigator navigator = (BottomSheetNavigator) this.target;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(flags, changed)) {
                        // Same pattern, but with i(navigator) as the test; the handler is a
                        // SheetDispatchAction of kind 2 around the navigator and becomes the first
                        // argument of BorderedButton, with SellComposables.buttonContent as the
                        // content.
                        boolean navigatorChanged = composerImpl.i(navigator);
                        Object remembered = composerImpl.O();
                        if (navigatorChanged || remembered == androidx.compose.runtime.l.a) {
                            remembered = new SheetDispatchAction(navigator, 2);
                            composerImpl.l0(remembered);
                        }
                        ButtonComponents.BorderedButton((Function0) remembered, v2_2.d(androidx.compose.ui.m.a, 1.0F),
                                false, null, null, null, SellComposables.buttonContent, composerImpl, 1572912, 60);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    org.jetbrains.compose.resources.a0_2 resource = (org.jetbrains.compose.resources.a0_2) this.target;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(flags, changed)) {
                        // The value from t_2.i(resource, composerImpl, 0) is the first argument to
                        // cb_2.b, and the value read by k(rc_2.a) is cast to pc_2 and passed
                        // through wd.f_2.h.
                        cb_2.b(org.jetbrains.compose.resources.t_2.i(resource, composerImpl, 0), null, 0L, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, wd.f_2.h((pc_2) composerImpl.k(rc_2.a)), composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PaymentOptionItem item = (PaymentOptionItem) this.target;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(flags, changed)) {
                        // Calls item.icon with this composer and 0, and casts the result to the
                        // painter type c_2 before e6_2.a, so the icon function must return that
                        // type.
                        e6_2.a((androidx.compose.ui.graphics.painter.c_2) item.icon.invoke(composerImpl, 0), null,
                                v2_2.m(androidx.compose.ui.m.a, 16), 0L, composerImpl,
                                androidx.compose.ui.graphics.painter.c_2.$stable | 0x1b0, 8);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Covers kind 4 and any other value; it ignores changedArg and passes j_2.C(1)
                    // instead, so this branch makes no R check.
                    OrderSummary summary = (OrderSummary) this.target;
                    Composer composer = (Composer) composerArg;
                    SellComposables.OrderSummaryContent(summary, composer, androidx.compose.runtime.j_2.C(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
