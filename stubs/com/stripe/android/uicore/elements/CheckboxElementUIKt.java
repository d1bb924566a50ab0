// Stand-in for Stripe's uicore checkbox element UI (CheckboxElementUIKt, body c), which no registry
// serves: reached only from the merged lambda com.ixrirel.hosts.screens.event.CheckboxLabelLambda (its
// kinds other than 0, which nothing builds). The app never shows it, so it draws nothing.
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.m;
import kotlin.Unit;

public final class CheckboxElementUIKt {
    private CheckboxElementUIKt() {
    }

    public static Object c(boolean checked, boolean enabled, m composer, int changed) {
        return Unit.INSTANCE;
    }
}
