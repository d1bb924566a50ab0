/*
 * Renders one form field as a two-argument function whose behavior depends on variant. Variants 0
 * and 1 read value as a Function0, wrap it in an EventCallbackLambda of the same variant and pass
 * that wrapper to TagComponents.ToggleSwitch together with checked and the negation of readOnly.
 * Every other variant reads value as a String and hands the fields and both invoke arguments to
 * TextFieldUIKt.q.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.runtime.Composer;
import com.ixrirel.hosts.ui.components.TagComponents;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventFormFieldLambda implements Function2 {
    public final int variant;
    public final boolean checked;
    public final Object value;
    public final boolean readOnly;

    /**
     * value is cast only when invoke runs, to Function0 for variants 0 and 1 and to String
     * otherwise, so a mismatched type fails there with ClassCastException rather than here.
     */
    public EventFormFieldLambda(boolean checked, Object value, boolean readOnly, int variant) {
        this.variant = variant;
        this.checked = checked;
        this.value = value;
        this.readOnly = readOnly;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Function0 onToggle = (Function0) this.value;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                // The second argument is false only when the low two bits of changed equal 2: for
                // changed 6 (binary 110) it is false, and for changed 7 it is true.
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    boolean callbackChanged = composerImpl.g(onToggle);
                    Object rememberedCallback = composerImpl.O();
                    // A new wrapper is built and passed to l0 only when g returns true or O
                    // returns l.a itself; otherwise the object that O returned goes to
                    // ToggleSwitch as it is.
                    if (callbackChanged || rememberedCallback == androidx.compose.runtime.l.a) {
                        rememberedCallback = new EventCallbackLambda(onToggle, 0);
                        composerImpl.l0(rememberedCallback);
                    }
                    // readOnly true gives ToggleSwitch false in its third position, and readOnly
                    // false gives true.
                    TagComponents.ToggleSwitch(0.0f, this.checked, !this.readOnly, (Function1) rememberedCallback, null, composerImpl, 0, 20);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            // Same steps as variant 0, except that the wrapper is built with variant 1, which
            // EventCallbackLambda handles the same way.
            case 1: {
                Function0 onToggle = (Function0) this.value;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    boolean callbackChanged = composerImpl.g(onToggle);
                    Object rememberedCallback = composerImpl.O();
                    if (callbackChanged || rememberedCallback == androidx.compose.runtime.l.a) {
                        rememberedCallback = new EventCallbackLambda(onToggle, 1);
                        composerImpl.l0(rememberedCallback);
                    }
                    TagComponents.ToggleSwitch(0.0f, this.checked, !this.readOnly, (Function1) rememberedCallback, null, composerImpl, 0, 20);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default:
                // Unlike variants 0 and 1, which return Unit, this branch returns whatever q
                // returns.
                return TextFieldUIKt.q(this.checked, (String) this.value, this.readOnly, (Composer) composerObject, (Integer) changedObject);
        }
    }
}
