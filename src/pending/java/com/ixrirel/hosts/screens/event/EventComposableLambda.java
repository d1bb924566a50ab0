/*
 * Supplies the composable pieces of several event-screen scaffolds and button bars, all driven by
 * the one onClick captured at construction. Each invoke takes the composer and changed flags from
 * its two arguments. It draws the piece chosen by variant only when composer.R returns true, and
 * calls composer.U() otherwise. Container variants nest a new instance of this class as their
 * single child: 1 wraps 2, 3 wraps 4 and 7 wraps 8. Variants 0 and 5 hand the callback to
 * EventScaffoldLambda instead, so the same onClick reaches whichever button is finally drawn.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.material3.z9_2;

import com.ixrirel.hosts.ui.components.ButtonComponents;
import com.ixrirel.hosts.ui.components.SellComponents;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventComposableLambda implements Function2 {
    public final Function0 onClick;
    public final int variant;

    public EventComposableLambda(Function0 function0, int i) {
        this.variant = i;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                // The first argument is the low bit of changed. The second is false only when the
                // low two bits equal 2: changed = 2 gives false, while 0, 1 or 3 give true.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Variant 0 builds a scaffold titled scaffoldTitle, with EventScaffoldLambda
                    // variant 0 around the same onClick as its fourth argument; the second and
                    // third arguments stay null.
                    SellComponents.ScaffoldWithTopBar(EventScreenComposables.scaffoldTitle, null, null, v1.j_2.d(293292571, true, new EventScaffoldLambda(this.onClick, 0), composer), 0.0f, null, null, composer, 3078, 246);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Variant 1 builds a ButtonBar whose list holds a single child, variant 2 of
                    // this class, so the bar shows exactly one bordered button.
                    SellComponents.ButtonBar(null, null, CollectionsKt.listOf(v1.j_2.d(429597881, true, new EventComposableLambda(this.onClick, 2), composer)), composer, 384, 3);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Variant 2 draws a bordered button that calls onClick, labelled
                    // barButtonLabel, with a modifier from v2_2.d at 1.0f.
                    ButtonComponents.BorderedButton(this.onClick, androidx.compose.foundation.layout.v2_2.d(androidx.compose.ui.m.a, 1.0f), false, null, null, null, EventScreenComposables.barButtonLabel, composer, 1572912, 60);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Variant 3 takes the color local from field p of the object composer.k
                    // returns for s1_2.a. It then applies that color with shape e0_2.b through
                    // i_2.f to the bar's modifier.
                    long color = ((androidx.compose.material3.q1_2) composer.k(androidx.compose.material3.s1_2.a)).p;
                    androidx.compose.ui.graphics.t0_2 shape = androidx.compose.ui.graphics.e0_2.b;
                    // Unlike variant 7, this modifier is further wrapped in a_2.e with 1.0f. The
                    // last int argument is 2 here, against 3 in variant 1. The bar's only child is
                    // variant 4.
                    SellComponents.ButtonBar(androidx.compose.ui.a_2.e(androidx.compose.foundation.i_2.f(androidx.compose.ui.m.a, color, shape), 1.0f), null, CollectionsKt.listOf(v1.j_2.d(-1049140566, true, new EventComposableLambda(this.onClick, 4), composer)), composer, 384, 2);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Variant 4 draws an outlined action button that calls onClick, labelled
                    // highlightedBarButtonLabel.
                    ButtonComponents.OutlinedActionButton(this.onClick, androidx.compose.foundation.layout.v2_2.d(androidx.compose.ui.m.a, 1.0f), false, null, null, EventScreenComposables.highlightedBarButtonLabel, composer, 196656, 28);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Variant 5 has the same layout as variant 0 but is titled
                    // secondaryScaffoldTitle and uses EventScaffoldLambda variant 2 as its fourth
                    // argument.
                    SellComponents.ScaffoldWithTopBar(EventScreenComposables.secondaryScaffoldTitle, null, null, v1.j_2.d(-2029616137, true, new EventScaffoldLambda(this.onClick, 2), composer), 0.0f, null, null, composer, 3078, 246);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Variant 6 draws a button through z9_2.c labelled textButtonLabel, with a
                    // modifier from v2_2.m with 160 rather than the 1.0f modifier the other
                    // buttons use.
                    z9_2.c(this.onClick, androidx.compose.foundation.layout.v2_2.m(androidx.compose.ui.m.a, 160), false, null, 0L, 0L, 0.0f, 0.0f, null, null, EventScreenComposables.textButtonLabel, composer, 48, 1020);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Variant 7 draws the same colored bar as variant 3 but without the extra
                    // a_2.e wrapping, and its single child is variant 8.
                    long color = ((androidx.compose.material3.q1_2) composer.k(androidx.compose.material3.s1_2.a)).p;
                    androidx.compose.ui.graphics.t0_2 shape = androidx.compose.ui.graphics.e0_2.b;
                    SellComponents.ButtonBar(androidx.compose.foundation.i_2.f(androidx.compose.ui.m.a, color, shape), null, CollectionsKt.listOf(v1.j_2.d(-1802540972, true, new EventComposableLambda(this.onClick, 8), composer)), composer, 384, 2);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Variant 8 draws an outlined action button labelled footerButtonLabel.
                    ButtonComponents.OutlinedActionButton(this.onClick, androidx.compose.foundation.layout.v2_2.d(androidx.compose.ui.m.a, 1.0f), false, null, null, EventScreenComposables.footerButtonLabel, composer, 196656, 28);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Variant 9 draws a bordered button labelled borderedButtonLabel; no container
                    // variant in this class nests it.
                    ButtonComponents.BorderedButton(this.onClick, androidx.compose.foundation.layout.v2_2.d(androidx.compose.ui.m.a, 1.0f), false, null, null, null, EventScreenComposables.borderedButtonLabel, composer, 1572912, 60);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Variant 10 draws an outlined action button labelled outlinedButtonLabel; no
                    // container variant here nests it either.
                    ButtonComponents.OutlinedActionButton(this.onClick, androidx.compose.foundation.layout.v2_2.d(androidx.compose.ui.m.a, 1.0f), false, null, null, EventScreenComposables.outlinedButtonLabel, composer, 196656, 28);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Any variant above 10, or a negative one, lands here and draws a bordered
                    // button labelled fullWidthButtonLabel.
                    ButtonComponents.BorderedButton(this.onClick, androidx.compose.foundation.layout.v2_2.d(androidx.compose.ui.m.a, 1.0f), false, null, null, null, EventScreenComposables.fullWidthButtonLabel, composer, 1572912, 60);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
