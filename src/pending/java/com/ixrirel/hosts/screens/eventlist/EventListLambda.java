/*
 * Holds the arguments for one of two composable calls in shared fields and replays that call when
 * invoked with a composer and an Integer. The DateFormatter constructor sets variant 0, which
 * calls EventListScreensKt.eventDateList. The StripeImageLoader constructor sets variant 1, which
 * calls NewPaymentMethodVerticalLayoutUIKt.a. Both constructors fill the same slots, and invoke
 * casts them back by variant.
 */
package com.ixrirel.hosts.screens.eventlist;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;
import androidx.compose.ui.p_2;

import com.ixrirel.hosts.services.DateFormatter;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.verticalmode.NewPaymentMethodVerticalLayoutUIKt;
import com.stripe.android.uicore.image.StripeImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; variant 0 renders the event date list, variant 1 the payment method layout.
public final class EventListLambda implements Function2 {

    public final int variant;

    public final List items;

    public final int index;

    public final boolean enabled;

    /**
     * A DateFormatter in variant 0, a StripeImageLoader in variant 1.
     */
    public final Object loaderOrFormatter;

    public final p_2 modifier;

    /**
     * The String in variant 0, the Function2 content in variant 1.
     */
    public final Object textOrContent;

    /**
     * The Function1 callback in variant 0, the row style in variant 1.
     */
    public final Object callbackOrStyle;

    /**
     * Variant 0 sets bit 0 before passing it through j_2.C; variant 1 hands it to the callee
     * unchanged.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public EventListLambda(List list, int index, boolean enabled, StripeImageLoader stripeImageLoader, p_2 modifier, Function2 content, PaymentSheet.Appearance.Embedded.RowStyle rowStyle, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.items = list;
        this.index = index;
        this.enabled = enabled;
        this.loaderOrFormatter = stripeImageLoader;
        this.modifier = modifier;
        this.textOrContent = content;
        this.callbackOrStyle = rowStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * This parameter order differs from the field order: the formatter comes second and enabled
     * comes near the end. The values go into the same slots variant 1 uses.
     */
    public EventListLambda(List list, DateFormatter dateFormatter, int index, String str, Function1 function1, p_2 modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.items = list;
        this.loaderOrFormatter = dateFormatter;
        this.index = index;
        this.textOrContent = str;
        this.callbackOrStyle = function1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.variant) {
            case 0: {
                DateFormatter dateFormatter = (DateFormatter) this.loaderOrFormatter;
                String str = (String) this.textOrContent;
                Function1 function1 = (Function1) this.callbackOrStyle;
                m composer = (m) composerArg;
                ((Integer) changedArg).intValue();
                int changed = j_2.C(this.changedFlags | 1);
                EventListScreensKt.eventDateList(this.items, dateFormatter, this.index, str, function1, this.modifier, this.enabled, composer, changed, this.defaultFlags);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                // Any variant other than 0 runs this branch; it passes the unboxed second argument
                // on and returns the callee's result.
                StripeImageLoader stripeImageLoader = (StripeImageLoader) this.loaderOrFormatter;
                Function2 content = (Function2) this.textOrContent;
                PaymentSheet.Appearance.Embedded.RowStyle rowStyle = (PaymentSheet.Appearance.Embedded.RowStyle) this.callbackOrStyle;
                m composer = (m) composerArg;
                result = NewPaymentMethodVerticalLayoutUIKt.a(this.items, this.index, this.enabled, stripeImageLoader, this.modifier, content, rowStyle, this.changedFlags, this.defaultFlags, composer, ((Integer) changedArg).intValue());
                break;
            }
        }
        return result;
    }
}
