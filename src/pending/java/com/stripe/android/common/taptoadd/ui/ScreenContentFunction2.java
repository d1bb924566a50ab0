/*
 * Adapts two composable entry points to a Function2 that takes a Composer and a changed-flags
 * integer. kind selects TapToAddCollectingScreenKt or SignUpScreenKt, and the stored scope and int
 * are passed through unchanged.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.foundation.layout.f0_2;
import androidx.compose.runtime.Composer;

import com.stripe.android.link.ui.signup.SignUpScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction2 implements Function2 {
    public final int kind;
    public final f0_2 scope;
    public final int modifier;

    public ScreenContentFunction2(f0_2 scope, int modifier, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer. Unboxing null throws
        // NullPointerException.
        int changed = (Integer) obj2;
        switch (kind) {
            case 0:
                // The stored int field modifier is passed as the second argument, before the
                // composer and the changed flags.
                return TapToAddCollectingScreenKt.a(this.scope, this.modifier, composer, changed);
            default:
                return SignUpScreenKt.g(this.scope, this.modifier, composer, changed);
        }
    }
}
