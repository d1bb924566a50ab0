/*
 * Holds the arguments for one of five composable calls and makes that call when invoked with a
 * composer and a change mask. Each constructor fixes a field layout: the first sets kind 4, which
 * calls into CheckboxFieldUIKt; the third sets kind 0 for UiComposables.TicketRow; the fourth sets
 * kind 2 for NewPaymentMethodRowButtonKt; and the second takes its kind from the caller. invoke
 * switches on kind, casts the shared Object fields back to the types that layout stored, and
 * forwards them with the two padding values.
 */
package com.ixrirel.hosts.ui;

import com.ixrirel.hosts.db.CheckInMode;
import com.ixrirel.hosts.db.TicketEntity;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;
import com.stripe.android.paymentsheet.verticalmode.DisplayablePaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.NewPaymentMethodRowButtonKt;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodRowButtonKt;
import com.stripe.android.uicore.elements.CheckboxFieldUIKt;
import com.stripe.android.uicore.image.StripeImageLoader;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableRowLambda implements Function2 {

    // Selects which composable this lambda renders
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    /**
     * These four fields are untyped because each kind stores different types in them, and invoke
     * casts them back per kind, so the kind must match the constructor that filled them.
     */
    public final Object secondary;
    public final Object label;
    public final Object extra;
    public final Object onClick;
    /**
     * Kinds 1 to 4 pass both paddings on unchanged, while kind 0 passes only paddingTwo directly
     * and derives its flags from paddingOne.
     */
    public final int paddingOne;
    public final int paddingTwo;

    /**
     * Builds the kind 4 layout: secondary holds the text, label a one-argument function, and extra
     * and onClick two-argument functions, matching the casts in the default branch of invoke.
     */
    public ComposableRowLambda(androidx.compose.ui.Modifier modifier, boolean enabled, boolean loading,
                               String secondary, Function1 label,
                               Function2 extra,
                               Function2 onClick,
                               int paddingOne, int paddingTwo) {
        this.kind = 4;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.secondary = secondary;
        this.label = label;
        this.extra = extra;
        this.onClick = onClick;
        this.paddingOne = paddingOne;
        this.paddingTwo = paddingTwo;
    }

    /**
     * Stores the kind as given, so it must agree with what the other arguments hold, or invoke
     * throws ClassCastException; any value outside 0 to 3 falls to the default branch.
     */
    public ComposableRowLambda(Object label, boolean enabled, boolean loading,
                               androidx.compose.ui.Modifier modifier, Object secondary,
                               Function0 onClick, Function extra,
                               int paddingOne, int paddingTwo, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.loading = loading;
        this.modifier = modifier;
        this.secondary = secondary;
        this.onClick = onClick;
        this.extra = extra;
        this.paddingOne = paddingOne;
        this.paddingTwo = paddingTwo;
    }

    /**
     * Builds the kind 0 layout, keeping the ticket in secondary and the check-in mode in extra.
     */
    public ComposableRowLambda(Function1 label, TicketEntity secondary,
                               androidx.compose.ui.Modifier modifier, boolean enabled,
                               CheckInMode extra, boolean loading,
                               Function0 onClick, int paddingOne, int paddingTwo) {
        this.kind = 0;
        this.label = label;
        this.secondary = secondary;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = extra;
        this.loading = loading;
        this.onClick = onClick;
        this.paddingOne = paddingOne;
        this.paddingTwo = paddingTwo;
    }

    /**
     * Builds the kind 2 layout, in which secondary holds the image loader and the onClick field
     * holds the embedded appearance rather than a click handler.
     */
    public ComposableRowLambda(boolean enabled, boolean loading, DisplayablePaymentMethod label,
                               StripeImageLoader secondary, androidx.compose.ui.Modifier modifier,
                               Function3 extra,
                               PaymentSheet.Appearance.Embedded onClick,
                               int paddingOne, int paddingTwo) {
        this.kind = 2;
        this.enabled = enabled;
        this.loading = loading;
        this.label = label;
        this.secondary = secondary;
        this.modifier = modifier;
        this.extra = extra;
        this.onClick = onClick;
        this.paddingOne = paddingOne;
        this.paddingTwo = paddingTwo;
    }

    /**
     * Kind 0 returns Unit.INSTANCE after calling TicketRow, while kinds 1 to 3 and the default
     * branch return whatever their callee returns.
     */
    @Override
    public Object invoke(Object composer, Object mask) {
        switch (this.kind) {
            case 0: {
                Function1 label = (Function1) this.label;
                TicketEntity ticket = (TicketEntity) this.secondary;
                CheckInMode mode = (CheckInMode) this.extra;
                Function0 onClick = (Function0) this.onClick;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) mask).getClass();
                // The incoming mask is only null-checked by the getClass call above. The flags
                // passed on come from paddingOne with bit 0 forced on, so a paddingOne of 6
                // becomes 7 before the C call, and paddingTwo goes through unchanged.
                int flags = androidx.compose.runtime.j_2.C(this.paddingOne | 1);
                UiComposables.TicketRow(label, ticket, this.modifier, this.enabled, mode, this.loading, onClick,
                        composer2, flags, this.paddingTwo);
                return Unit.INSTANCE;
            }
            case 1: {
                String label = (String) this.label;
                PrimaryButtonProcessingState state = (PrimaryButtonProcessingState) this.secondary;
                Function0 onClick = (Function0) this.onClick;
                Function0 extra = (Function0) this.extra;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int intValue = (Integer) mask;
                // Unlike kind 0, this kind passes the mask on unchanged along with both paddings,
                // and returns the callee's result instead of Unit.INSTANCE.
                return PrimaryButtonNewKt.c(label, this.enabled, this.loading, this.modifier, state, onClick, extra,
                        this.paddingOne, this.paddingTwo, composer2, intValue);
            }
            case 2: {
                DisplayablePaymentMethod label = (DisplayablePaymentMethod) this.label;
                StripeImageLoader imageLoader = (StripeImageLoader) this.secondary;
                Function3 extra = (Function3) this.extra;
                // In this layout onClick carries the embedded appearance, as the kind 2
                // constructor set it.
                PaymentSheet.Appearance.Embedded appearance = (PaymentSheet.Appearance.Embedded) this.onClick;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int intValue = (Integer) mask;
                return NewPaymentMethodRowButtonKt.b(this.enabled, this.loading, label, imageLoader, this.modifier,
                        extra, appearance, this.paddingOne, this.paddingTwo, composer2, intValue);
            }
            case 3: {
                DisplayableSavedPaymentMethod label = (DisplayableSavedPaymentMethod) this.label;
                // Kind 3 keeps the appearance in secondary rather than onClick and the saved
                // method in label, and it can only be set through the constructor that takes kind
                // as an argument.
                PaymentSheet.Appearance.Embedded appearance = (PaymentSheet.Appearance.Embedded) this.secondary;
                Function0 onClick = (Function0) this.onClick;
                Function3 extra = (Function3) this.extra;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int intValue = (Integer) mask;
                return SavedPaymentMethodRowButtonKt.c(label, this.enabled, this.loading, this.modifier, appearance,
                        onClick, extra, this.paddingOne, this.paddingTwo, composer2, intValue);
            }
            default: {
                // Every kind other than 0 to 3 lands here, not just 4, so secondary must hold a
                // String and label, extra and onClick must be functions of the arities cast below.
                String text = (String) this.secondary;
                Function1 label = (Function1) this.label;
                Function2 extra = (Function2) this.extra;
                Function2 onClick = (Function2) this.onClick;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int intValue = (Integer) mask;
                return CheckboxFieldUIKt.b(this.modifier, this.enabled, this.loading, text, label, extra, onClick,
                        this.paddingOne, this.paddingTwo, composer2, intValue);
            }
        }
    }
}
