/*
 * Given a Composer and an Integer, conditionally emits one of two androidx.compose.material3
 * button calls around captured content. Both variants derive paramsChanged and flags from the
 * Integer, ask the composer, cast to androidx.compose.runtime.r_2, through R whether to run the
 * body, and otherwise call U. When the body runs, the captured modifier is combined with
 * ButtonComponents.avatarSize through v2_2.e, content is wrapped in a ButtonSlotLambda through
 * v1.j_2.d, and the result goes to u0_2.h for variant 0 or u0_2.b for any other variant.
 */
package com.ixrirel.hosts.ui.components;

import androidx.compose.foundation.layout.v2_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentLambda implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.x0_2 shape;
    public final androidx.compose.material3.n0 colors;
    public final Function3 content;

    public ButtonContentLambda(Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.x0_2 shape, androidx.compose.material3.n0 colors, Function3 content,
            int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // o1 must be a non-null Integer; a null second argument fails on unboxing with
                    // a NullPointerException.
                    int intValue = (Integer) o1;
                    // Only the low two bits count: 2 gives false, while 0, 1 and 3 give true; for
                    // example 6 has low bits 2 and also gives false.
                    boolean paramsChanged = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    // The cast requires this concrete composer type; any other Composer
                    // implementation throws ClassCastException here.
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    // Skip the body when nothing changed since the last composition.
                    if (composerImpl.R(flags, paramsChanged)) {
                        float size = ButtonComponents.avatarSize;
                        Modifier sizedModifier = v2_2.e(modifier, size);
                        // The ButtonSlotLambda index is 1 here and 0 in the other variant, and
                        // each variant passes its own fixed key together with true.
                        androidx.compose.runtime.internal.a_2 slot = v1.j_2.d(-450977846, true,
                                new ButtonSlotLambda(content, 1), composerImpl);
                        androidx.compose.material3.u0_2.h(onClick, sizedModifier, enabled, shape, colors, null, null,
                                slot, composerImpl, 805306368);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    boolean paramsChanged = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.R(flags, paramsChanged)) {
                        float size = ButtonComponents.avatarSize;
                        Modifier sizedModifier = v2_2.e(modifier, size);
                        androidx.compose.runtime.internal.a_2 slot = v1.j_2.d(-2005880618, true,
                                new ButtonSlotLambda(content, 0), composerImpl);
                        // Compared with h, this call takes one more null parameter and a second
                        // fixed int after the composer.
                        androidx.compose.material3.u0_2.b(onClick, sizedModifier, enabled, shape, colors, null, null,
                                null, slot, composerImpl, 805306368, 480);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
