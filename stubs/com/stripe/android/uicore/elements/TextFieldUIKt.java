// Stand-in for Stripe's uicore text field UI (TextFieldUIKt, body q), which no registry serves:
// reached only from the merged lambda com.ixrirel.hosts.screens.event.EventFormFieldLambda (its
// variants other than 0 and 1, which nothing builds). The app never shows it, so it draws nothing.
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextFieldUIKt {
    private TextFieldUIKt() {
    }

    public static Object q(boolean enabled, String text, boolean readOnly, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
