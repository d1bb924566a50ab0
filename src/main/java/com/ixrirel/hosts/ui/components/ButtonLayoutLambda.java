/*
 * Calls one of two ButtonComponents composables when given a Composer, using arguments captured at
 * construction. invoke picks OutlinedActionButton when variant is 0 and ActionButton for every
 * other value. Both receive the same captured onClick, modifier, enabled, shape, colors and
 * content, the Composer taken from the first argument, and defaultMask as stored. The second
 * argument is never read, and Unit.INSTANCE is returned.
 */
package com.ixrirel.hosts.ui.components;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonLayoutLambda implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.x0_2 shape;
    public final androidx.compose.material3.n0 colors;
    public final Function3 content;
    /**
     * Change flags captured at construction; invoke never forwards them as stored but only after
     * setting bit 0 and passing them through j_2.C.
     */
    public final int changed;
    public final int defaultMask;

    public ButtonLayoutLambda(Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.x0_2 shape, androidx.compose.material3.n0 colors, Function3 content,
            int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Setting bit 0 first means changed 6 arrives as 7 while 7 stays 7; the field
                    // itself is left untouched, so repeated calls forward the same value.
                    int updatedChanged = androidx.compose.runtime.j_2.C(changed | 1);
                    ButtonComponents.OutlinedActionButton(onClick, this.modifier, enabled, shape, colors, content,
                            composer, updatedChanged, this.defaultMask);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int updatedChanged = androidx.compose.runtime.j_2.C(changed | 1);
                    ButtonComponents.ActionButton(onClick, this.modifier, enabled, shape, colors, content, composer,
                            updatedChanged, this.defaultMask);
                    return Unit.INSTANCE;
                }
        }
    }
}
