// Stand-in for com.stripe.android.paymentelement.embedded.form.FormActivityViewModelModule of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentelement.embedded.form;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.common.spms.LinkFormElementFactory;
import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

public final class FormActivityViewModelModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public StateFlow<PaymentMethodMetadata> providePaymentMethodMetadataFlow(PaymentMethodMetadata paymentMethodMetadata) {
            return StateFlowKt.MutableStateFlow(paymentMethodMetadata);
        }

        public SavedPaymentMethodConfirmInteractor.Factory provideSavedPaymentMethodConfirmInteractorFactory(CoroutineScope coroutineScope,
                PaymentMethodMetadata paymentMethodMetadata, SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper) {
            return new SavedPaymentMethodConfirmInteractor.Factory(coroutineScope, paymentMethodMetadata, savedPaymentMethodLinkFormHelper);
        }

        /** The embedded form has no Link sign-up, so its factory makes none. */
        public LinkFormElementFactory providesTapToAddLinkFormElementFactory() {
            return new LinkFormElementFactory() {
            };
        }

        public TapToAddHelper providesTapToAddHelper(CoroutineScope coroutineScope, EmbeddedPaymentElement.Configuration configuration,
                TapToAddHelper.Factory tapToAddHelperFactory, EmbeddedSelectionHolder embeddedSelectionHolder,
                CustomerStateHolder customerStateHolder, PaymentMethodMetadata paymentMethodMetadata) {
            return tapToAddHelperFactory.create(coroutineScope, paymentMethodMetadata);
        }
    }
}
