/*
 * Packs the arguments for one of five composable calls into shared fields and replays that call
 * when invoked with a composer and an Integer. Each constructor decides how its arguments are
 * spread over the generic slots, and all but the general one also fix the variant. invoke casts
 * the slots back according to variant. A slot that holds the wrong type for its variant is not
 * caught at construction; it throws ClassCastException at invoke.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import com.ixrirel.hosts.services.printing.ReceiptType;
import com.ixrirel.hosts.ui.components.SellComponents;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentsheet.ui.CardBrandChoice;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.CheckboxElementUIKt;
import com.stripe.android.uicore.elements.TextFieldController;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; variant selects which composable is invoked with the captured values.
public final class MultiScreenLambda implements Function2 {

    /**
     * Variants 2, 3 and 4 come from the dedicated constructors, and 0 and 1 only through the
     * general constructor; any value other than 0 to 3 runs the checkbox branch.
     */
    public final int variant;

    /**
     * Holds the modifier in variants 0, 1, 2 and 4, but the Function1 callback in variant 3.
     */
    public final Object modifierOrCallback;

    public final Object primary;

    public final boolean firstFlag;

    public final Object secondary;

    public final boolean secondFlag;

    /**
     * Holds a Function0 in variant 0, the colors in variant 1, a CvcController in 2, a List in 3
     * and a Function1 callback in 4.
     */
    public final Object tertiary;

    /**
     * In variants 0 and 1 it goes through j_2.C with bit 0 set; in variants 2 to 4 it is handed to
     * the callee unchanged.
     */
    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Variant 4 constructor: unlike variant 3, the callback goes into tertiary and the modifier
     * into modifierOrCallback.
     */
    public MultiScreenLambda(androidx.compose.ui.p_2 modifier, String primary, boolean firstFlag, String secondary, boolean secondFlag, Function1 tertiary, int changedFlags, int defaultFlags) {
        this.variant = 4;
        this.modifierOrCallback = modifier;
        this.primary = primary;
        this.firstFlag = firstFlag;
        this.secondary = secondary;
        this.secondFlag = secondFlag;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public MultiScreenLambda(ConsumerPaymentDetails.PaymentDetails paymentDetails, TextFieldController textFieldController, CvcController cvcController, boolean firstFlag, boolean secondFlag, androidx.compose.ui.p_2 modifier, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.primary = paymentDetails;
        this.secondary = textFieldController;
        this.tertiary = cvcController;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.modifierOrCallback = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The caller supplies variant, so the Function given as secondary must be a Function0 for
     * variant 0 or a Function1 for variant 1.
     */
    public MultiScreenLambda(Object primary, boolean firstFlag, Function secondary, androidx.compose.ui.p_2 modifier, boolean secondFlag, Object tertiary, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.firstFlag = firstFlag;
        this.secondary = secondary;
        this.modifierOrCallback = modifier;
        this.secondFlag = secondFlag;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 3 constructor: the callback is stored in modifierOrCallback because tertiary holds
     * the list.
     */
    public MultiScreenLambda(String str, CardBrandChoice cardBrandChoice, List list, boolean firstFlag, int changedFlags, Function1 callback, boolean secondFlag, int defaultFlags) {
        this.variant = 3;
        this.primary = str;
        this.secondary = cardBrandChoice;
        this.tertiary = list;
        this.firstFlag = firstFlag;
        this.changedFlags = changedFlags;
        this.modifierOrCallback = callback;
        this.secondFlag = secondFlag;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.variant) {
            case 0: {
                ReceiptType receiptType = (ReceiptType) this.primary;
                Function0 onSelect = (Function0) this.secondary;
                androidx.compose.ui.p_2 modifier = (androidx.compose.ui.p_2) this.modifierOrCallback;
                Function0 onAction = (Function0) this.tertiary;
                m composer = (m) composerArg;
                ((Integer) changedArg).intValue();
                // Variants 0 and 1 only cast and unbox the second argument, so it must be a
                // non-null Integer, and they return Unit after the call.
                int changed = androidx.compose.runtime.j_2.C(this.changedFlags | 1);
                SellScreens.ReceiptTypeOption(receiptType, this.firstFlag, onSelect, modifier, this.secondFlag, onAction, composer, changed, this.defaultFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                String label = (String) this.primary;
                Function1 onSelect = (Function1) this.secondary;
                androidx.compose.ui.p_2 modifier = (androidx.compose.ui.p_2) this.modifierOrCallback;
                // The colors come from tertiary, which the general constructor fills from its last
                // Object argument.
                androidx.compose.material3.c1_2 colors = (androidx.compose.material3.c1_2) this.tertiary;
                m composer = (m) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.j_2.C(this.changedFlags | 1);
                SellComponents.SelectableChip(label, this.firstFlag, onSelect, modifier, this.secondFlag, colors, composer, changed, this.defaultFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                ConsumerPaymentDetails.PaymentDetails paymentDetails = (ConsumerPaymentDetails.PaymentDetails) this.primary;
                TextFieldController textFieldController = (TextFieldController) this.secondary;
                CvcController cvcController = (CvcController) this.tertiary;
                androidx.compose.ui.p_2 modifier = (androidx.compose.ui.p_2) this.modifierOrCallback;
                m composer = (m) composerArg;
                // Variants 2 to 4 pass the unboxed second argument on and return the callee's
                // result instead of Unit.
                result = WalletScreenKt.i(paymentDetails, textFieldController, cvcController, this.firstFlag, this.secondFlag, modifier, this.changedFlags, this.defaultFlags, composer, ((Integer) changedArg).intValue());
                break;
            }
            case 3: {
                String str = (String) this.primary;
                CardBrandChoice cardBrandChoice = (CardBrandChoice) this.secondary;
                List list = (List) this.tertiary;
                Function1 callback = (Function1) this.modifierOrCallback;
                m composer = (m) composerArg;
                result = CardDetailsUIKt.n(str, cardBrandChoice, list, this.firstFlag, this.changedFlags, callback, this.secondFlag, this.defaultFlags, composer, ((Integer) changedArg).intValue());
                break;
            }
            default: {
                // Runs for variant 4 and for any other value not matched above; the slots must
                // then hold a modifier, two Strings and a Function1.
                androidx.compose.ui.p_2 modifier = (androidx.compose.ui.p_2) this.modifierOrCallback;
                String str = (String) this.primary;
                String str2 = (String) this.secondary;
                Function1 callback = (Function1) this.tertiary;
                m composer = (m) composerArg;
                result = CheckboxElementUIKt.d(modifier, str, this.firstFlag, str2, this.secondFlag, callback, this.changedFlags, this.defaultFlags, composer, ((Integer) changedArg).intValue());
                break;
            }
        }
        return result;
    }
}
