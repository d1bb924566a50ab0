/*
 * Packs one of thirty composable calls into a single two-argument Function2 object. The
 * constructor captures two arguments of any type plus an int. Later, invoke casts the captured
 * pair to the types its target expects, adds the Composer and Integer it receives, and calls the
 * static function picked by kind. The captured values are held as Object, so nothing ties kind to
 * their types until invoke runs. Whoever builds an instance must pair each kind with arguments of
 * the matching types.
 */
package com.stripe.android.common.taptoadd.ui;

import android.webkit.WebView;

import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import navigation.NavigationController;

import com.stripe.android.common.taptoadd.TapToAddImageRepository;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkNavHostKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;
import com.stripe.android.paymentsheet.ui.BillingDetailsForm;
import com.stripe.android.paymentsheet.ui.BillingDetailsFormUIKt;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.utils.EventReporterProviderUtilKt;
import com.stripe.android.shoppay.ShopPayActivity;
import com.stripe.android.ui.core.elements.StaticTextElement;
import com.stripe.android.ui.core.elements.StaticTextElementUIKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int kind;
    /**
     * First captured argument. Its real type depends on kind: for example, a
     * TapToAddImageRepository for 0, or a String for 4, 6 and 24.
     */
    public final Object first;
    /**
     * Second captured argument, also typed by kind: a Modifier for 10 to 19, 21, 25 and 28; a
     * content Function2 for 0, 5, 8, 9, 26 and the default; or an Integer for 24.
     */
    public final Object second;
    /**
     * Passed unchanged as the third argument of every target, so repeated invocations all receive
     * the same int.
     */
    public final int changed;

    /**
     * Parameter order differs from field order: the two objects come first, then the changed
     * value, and kind comes last. Swapping the two ints would send calls to the wrong target.
     */
    public ScreenComposableLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
        public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 28 each name one target and return at once, so no branch falls through into
        // the next.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 9 reach the Tap to Add theme, Link and autocomplete appearance
                // functions. Each takes its own pair of argument types, so changing a case number
                // also changes which casts apply.
                return TapToAddThemeKt.a((TapToAddImageRepository) this.first, (Function2) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 1:
                return LinkScreenContentKt.c((LinkActivityViewModel) this.first, (StripeBottomSheetState) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 2:
                return LinkButtonKt.c((DefaultPaymentUI) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 3:
                return LinkButtonKt.h((r2_2) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 4:
                return LinkButtonKt.k((String) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 5:
                return LinkNavHostKt.h((NavigationController) this.first, (Function2) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 6:
                return SignUpScreenKt.l((String) this.first, (Function1) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 7:
                return WalletScreenKt.e((ResolvableString) this.first, (Function0) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 8:
                return AutocompleteAppearanceContext.Link.c((AutocompleteAppearanceContext.Link) this.first, (Function2) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 9:
                return AutocompleteAppearanceContext.PaymentElement.b((AutocompleteAppearanceContext.PaymentElement) this.first, (Function2) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 10:
                // Kinds 10 to 19 each take a specific PaymentSheetScreen subclass as first and a
                // Modifier as second. The cast to that subclass fails if a different screen is
                // captured, even though every one of them is a PaymentSheetScreen.
                return PaymentSheetScreen.AddAnotherPaymentMethod.c((PaymentSheetScreen.AddAnotherPaymentMethod) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 11:
                return PaymentSheetScreen.AddFirstPaymentMethod.b((PaymentSheetScreen.AddFirstPaymentMethod) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 12:
                return PaymentSheetScreen.CvcRecollection.a((PaymentSheetScreen.CvcRecollection) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 13:
                return PaymentSheetScreen.Loading.a((PaymentSheetScreen.Loading) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 14:
                return PaymentSheetScreen.ManageSavedPaymentMethods.c((PaymentSheetScreen.ManageSavedPaymentMethods) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 15:
                return PaymentSheetScreen.SavedPaymentMethodConfirm.a((PaymentSheetScreen.SavedPaymentMethodConfirm) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 16:
                return PaymentSheetScreen.SelectSavedPaymentMethods.c((PaymentSheetScreen.SelectSavedPaymentMethods) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 17:
                return PaymentSheetScreen.UpdatePaymentMethod.a((PaymentSheetScreen.UpdatePaymentMethod) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 18:
                return PaymentSheetScreen.VerticalMode.a((PaymentSheetScreen.VerticalMode) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 19:
                return PaymentSheetScreen.VerticalModeForm.b((PaymentSheetScreen.VerticalModeForm) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 20:
                return BillingDetailsFormUIKt.a((BillingDetailsForm) this.first, (Function1) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 21:
                return CardDetailsUIKt.k((CardBrand) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 22:
                return PaymentSheetScreenKt.t((y_2) this.first, (WalletsProcessingState) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 23:
                return PaymentSheetScreenKt.c((w1_2) this.first, (PaymentSheetScreen) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 24:
                // Kind 24 is the only case whose second argument is an Integer rather than a UI or
                // callback type.
                return PrimaryButtonKt.a((String) this.first, (Integer) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 25:
                return UpdatePaymentMethodUIKt.i((UpdatePaymentMethodInteractor) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 26:
                return EventReporterProviderUtilKt.b((EventReporter) this.first, (Function2) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 27:
                // Kind 27 passes the ShopPayActivity itself as first, with a WebView as second, to
                // a static function declared on that activity class.
                return ShopPayActivity.f((ShopPayActivity) this.first, (WebView) this.second, this.changed, (Composer) obj, (Integer) obj2);
            case 28:
                return StaticTextElementUIKt.b((StaticTextElement) this.first, (Modifier) this.second, this.changed, (Composer) obj, (Integer) obj2);
            // The default branch handles kind 29 and also any kind outside 0 to 28, negative ones
            // too, by running the Intercom theme function.
            default:
                return ConfigurableIntercomThemeKt.a((AppConfig) this.first, (Function2) this.second, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
