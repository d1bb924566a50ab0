/*
 * Holds a label and a click callback and draws them as a section card when invoked with a composer
 * and an int of changed flags. The constructor with a leading int selects variant 0, which hands
 * off to PinEntryScreenKt.SectionCard. The two-argument constructor selects variant 1, which
 * builds the card itself with SellComponents.ClickableCard and an EventSectionLambda around the
 * label.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.ui.components.SellComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventSectionComposable implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final int variant;

    /**
     * The int argument is never stored, so this constructor always yields variant 0 whatever value
     * is passed.
     */
    public EventSectionComposable(int i, String label, Function0 onClick) {
        this.variant = 0;
        this.label = label;
        this.onClick = onClick;
    }

    public EventSectionComposable(Function0 onClick, String label) {
        this.variant = 1;
        this.onClick = onClick;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                PinEntryScreenKt.SectionCard(this.label, this.onClick, (androidx.compose.runtime.m) obj, androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                int changed = (Integer) obj2;
                // For changed = 2 the second argument is false, because 2 & 3 == 2; for 0, 1 or 3
                // it is true. The card is built only when this call returns true, and composer.U()
                // runs otherwise.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.runtime.internal.a_2 content = v1.j_2.d(-1382127174, true, new EventSectionLambda(this.label, 4, (byte) 0), composer);
                    SellComponents.ClickableCard(null, null, this.onClick, content, composer, 3072);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
        }
    }
}
