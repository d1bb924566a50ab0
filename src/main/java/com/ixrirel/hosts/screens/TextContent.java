/*
 * Provides two composable content lambdas that draw the same AnnotatedString, using a text style
 * read through composerImpl.k. Variant 0 emits the text directly. Any other variant first opens a
 * layout node with a padding modifier and a measure policy, places the text inside it, and then
 * closes the node. Both variants do their work only when composerImpl.R returns true for the low
 * bit of changed and for whether its low two bits differ from 2; otherwise they call U.
 */
package com.ixrirel.hosts.screens;

import androidx.compose.foundation.layout.d0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.cb_2;
import androidx.compose.material3.pc_2;
import androidx.compose.material3.rc_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.AnnotatedString;
import p2.r0_2;

public final class TextContent implements Function2 {
    public final int variant;
    public final AnnotatedString text;

    public TextContent(AnnotatedString text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                    // The Int argument is the caller's changed bitmask, and only its low two bits
                    // feed the check below.
                    int changed = (Integer) obj2;
                    r_2 composerImpl = (r_2) composer;
                    // For example, changed 2 gives R(0, false), changed 3 gives R(1, true) and
                    // changed 0 gives R(0, true).
                    if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                        r0_2 textStyle = ((pc_2) composerImpl.k(rc_2.a)).k;
                        // Only the text and the style are supplied; the other arguments are zero,
                        // false or null, and the trailing ints are passed as given.
                        cb_2.c(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                    // This branch reads changed the same way as variant 0, so the same R inputs
                    // decide whether it runs.
                    int changed = (Integer) obj2;
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                        // Wraps the text in a padded layout node.
                        androidx.compose.ui.p_2 modifier = androidx.compose.foundation.layout.g_2.D(androidx.compose.ui.m.a, 0.0F, 8, 0.0F, 0.0F, 13);
                        MeasurePolicy measurePolicy = d0_2.a(androidx.compose.foundation.layout.m.c, androidx.compose.ui.c_2.m, composerImpl, 0);
                        // Long.hashCode folds the 64-bit T value into an int by XORing its high
                        // and low halves; the result is handed to the node setup below.
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        v1_2 localMap = composerImpl.m();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.a_2.c(composerImpl, modifier);
                        androidx.compose.ui.node.g_2.i1.getClass();
                        Function0 factory = androidx.compose.ui.node.f_2.b;
                        composerImpl.e0();
                        // Depending on composerImpl.S, the node factory is passed to l or o0 is
                        // called instead; either way, the setters below run afterwards.
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.o0();
                        }
                        // Each of the values gathered above is handed to a j_2 helper with its own
                        // f_2 entry, and there is one extra t call between the hash and the
                        // modifier.
                        androidx.compose.runtime.j_2.x(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
                        androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
                        androidx.compose.runtime.j_2.m(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.g);
                        androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h);
                        androidx.compose.runtime.j_2.x(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.d);
                        r0_2 textStyle = ((pc_2) composerImpl.k(rc_2.a)).k;
                        cb_2.c(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composerImpl, 0, 0, 262142);
                        // q(true) follows the text call and pairs with the e0 call made before the
                        // node setup; the skip branch makes neither call.
                        composerImpl.q(true);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
