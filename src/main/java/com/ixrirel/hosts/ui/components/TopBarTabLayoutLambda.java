/*
 * Puts four composable calls behind one Function2 and picks one by switching_field. Branch 0 draws
 * TagComponents.ToggleSwitch, branches 1 and 2 call the Stripe saved-payment-method tab layout
 * functions p and o, and any other value calls the payment sheet top bar function f. Each
 * constructor fills the shared fields for its branch, and the two Object fields change type with
 * the branch. A constructor and its branch must therefore agree, or the casts in invoke fail.
 */
package com.ixrirel.hosts.ui.components;

import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarState;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarTabLayoutLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int switching_field;
    public final float floatValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds the Function1 callback for branches 0 to 2, or the PaymentSheetTopBarState for the
     * default branch.
     */
    public final Object callbackOrState;
    /**
     * Holds the modifier for branches 0 to 2, or the edit click action for the default branch.
     */
    public final Object modifierOrAction;
    public final int changed;
    public final int defaults;

    /**
     * The caller picks the branch through classId; the casts in branches 0 to 2 expect the
     * Function1 and modifier stored here.
     */
    public TopBarTabLayoutLambda(float floatValue, boolean firstFlag, boolean secondFlag, Function1 callback, androidx.compose.ui.p_2 modifier, int changed, int defaults, int classId) {
        this.switching_field = classId;
        this.floatValue = floatValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callbackOrState = callback;
        this.modifierOrAction = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always selects 3, which reaches the default case and reads the top bar state and action from
     * the shared fields.
     */
    public TopBarTabLayoutLambda(PaymentSheetTopBarState paymentSheetTopBarState, boolean firstFlag, boolean secondFlag, Function0 action, float floatValue, int changed, int defaults) {
        this.switching_field = 3;
        this.callbackOrState = paymentSheetTopBarState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.modifierOrAction = action;
        this.floatValue = floatValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always selects branch 0, the toggle switch.
     */
    public TopBarTabLayoutLambda(boolean firstFlag, Function1 callback, androidx.compose.ui.p_2 modifier, boolean secondFlag, float floatValue, int changed, int defaults) {
        this.switching_field = 0;
        this.firstFlag = firstFlag;
        this.callbackOrState = callback;
        this.modifierOrAction = modifier;
        this.secondFlag = secondFlag;
        this.floatValue = floatValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (switching_field) {
            case 0: {
                Function1 callback = (Function1) callbackOrState;
                androidx.compose.ui.p_2 modifier = (androidx.compose.ui.p_2) modifierOrAction;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                // Only this branch rewrites the changed mask, setting its lowest bit before C, so
                // 8 becomes 9. The second invoke argument is not read here.
                int updatedChanged = androidx.compose.runtime.j_2.C(changed | 1);
                TagComponents.ToggleSwitch(floatValue, firstFlag, secondFlag, callback, modifier, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) callbackOrState;
                androidx.compose.ui.p_2 modifier = (androidx.compose.ui.p_2) modifierOrAction;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                // The second argument must be an Integer. It is unboxed and passed beside the
                // stored changed and defaults, which go through unchanged.
                int intValue = (Integer) b;
                // Returns whatever p returns instead of Unit.
                return SavedPaymentMethodTabLayoutUIKt.p(
                                this.floatValue,
                                this.firstFlag,
                                this.secondFlag,
                                callback,
                                modifier,
                                this.changed,
                                this.defaults,
                                composer,
                                intValue
                        );
            }
            case 2: {
                Function1 callback = (Function1) callbackOrState;
                androidx.compose.ui.p_2 modifier = (androidx.compose.ui.p_2) modifierOrAction;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                int intValue = (Integer) b;
                // Same as branch 1, but calls o.
                return SavedPaymentMethodTabLayoutUIKt.o(
                                this.floatValue,
                                this.firstFlag,
                                this.secondFlag,
                                callback,
                                modifier,
                                this.changed,
                                this.defaults,
                                composer,
                                intValue
                        );
            }
            default: {
                PaymentSheetTopBarState topBarState = (PaymentSheetTopBarState) callbackOrState;
                Function0 onEditClicked = (Function0) modifierOrAction;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                int intValue = (Integer) b;
                // The argument order differs from the other branches: state first, then the two
                // flags, the action and the float.
                return PaymentSheetTopBarKt.f(topBarState, firstFlag, secondFlag, onEditClicked, this.floatValue, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
