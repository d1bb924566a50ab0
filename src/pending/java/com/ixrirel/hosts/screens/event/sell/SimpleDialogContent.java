/*
 * Supplies a simple dialog body as a two-argument composable lambda, with the constructor's
 * parameter order choosing kind. Kind 0 builds a SellComponents.Dialog from a text part and a
 * FilterLockContent part around action and enabled. Kind 1 hands the same three values straight to
 * SimpleDialogElementUIKt.c.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ixrirel.hosts.screens.admin.FilterLockContent;
import com.ixrirel.hosts.ui.components.SellComponents;

import com.stripe.android.ui.core.elements.SimpleDialogElementUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SimpleDialogContent implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 action;
    public final boolean enabled;

    public SimpleDialogContent(String text, Function0 action, boolean enabled) {
        kind = 0;
        this.text = text;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * Taking action before text is what selects kind 1.
     */
    public SimpleDialogContent(Function0 action, String text, boolean enabled) {
        kind = 1;
        this.action = action;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The changed value is unboxed before the switch; kind 0 derives changed and flags from
        // it, while kind 1 forwards it unchanged.
        switch (kind) {
            case 0:
                {
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(flags, changed)) {
                        // The first argument wraps text in TextOrCurrencyContent variant 0, and
                        // the third wraps action with enabled in FilterLockContent variant 1, the
                        // same class that PaymentButtonsContent uses with variant 2.
                        SellComponents.Dialog(v1.j_2.d(-1209738249, true, new TextOrCurrencyContent(text, 0), composerImpl), null,
                                v1.j_2.d(325658421, true, new FilterLockContent(enabled, 1, action), composerImpl), null,
                                0.0F, null, null, composerImpl, 390, 250);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Returns whatever c returns instead of Unit.
                return SimpleDialogElementUIKt.c(action, text, enabled, composer, intValue);
        }
    }
}
