/*
 * Supplies a two-argument composable body that presents a primary and a secondary action, with the
 * layout chosen by which constructor built the instance. Variant 0 delegates to
 * EventScreenComposables.PrintAndResendButtons. Variant 1 lays out a column ButtonBar on a themed
 * background, with one EventComposableLambda per action.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.runtime.m;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.p_2;

import com.ixrirel.hosts.ui.components.ButtonBottomBarDirection;
import com.ixrirel.hosts.ui.components.SellComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonPairContent implements Function2 {
    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * The two-argument constructor always produces variant 1, the ButtonBar layout.
     */
    public ButtonPairContent(Function0 primaryAction, Function0 secondaryAction) {
        this.variant = 1;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * The int argument is ignored; only its presence selects variant 0, so passing any value, even
     * 1, gives the PrintAndResendButtons path.
     */
    public ButtonPairContent(Function0 primaryAction, Function0 secondaryAction, int i) {
        this.variant = 0;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // This path never reads obj2 and passes j_2.C(1) as the changed value instead.
                EventScreenComposables.PrintAndResendButtons(this.primaryAction, this.secondaryAction, (m) obj, androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            default:
                r_2 composer = (r_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The background color is field p of the value the composer returns for
                    // s1_2.a, applied with e0_2.b through i_2.f.
                    long containerColor = ((androidx.compose.material3.q1_2) composer.k(androidx.compose.material3.s1_2.a)).p;
                    androidx.compose.ui.graphics.t0_2 shapeBrush = androidx.compose.ui.graphics.e0_2.b;
                    p_2 background = androidx.compose.foundation.i_2.f(androidx.compose.ui.m.a, containerColor, shapeBrush);
                    // The list fixes the button order: primary first, as EventComposableLambda
                    // variant 10, then secondary, as variant 11.
                    List<Function2> buttons = CollectionsKt.listOf(new Function2[]{v1.j_2.d(-1520807953, true, new EventComposableLambda(this.primaryAction, 10), composer), v1.j_2.d(1806198414, true, new EventComposableLambda(this.secondaryAction, 11), composer)});
                    SellComponentsKt.ButtonBar(background, ButtonBottomBarDirection.Column, buttons, composer, 432, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
        }
    }
}
