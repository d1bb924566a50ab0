// Stand-in for com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd.ui;

import kotlin.coroutines.CoroutineContext;
import javax.inject.Provider;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.common.spms.CvcFormHelper;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

public final class DefaultTapToAddConfirmationInteractor implements TapToAddConfirmationInteractor {
    private DefaultTapToAddConfirmationInteractor() {
    }

    public static final class Factory implements TapToAddConfirmationInteractor.Factory {
        public final CoroutineContext coroutineContext;
        public final PaymentMethodMetadata paymentMethodMetadata;
        public final CvcFormHelper.Factory cvcFormHelperFactory;
        public final ConfirmationHandler confirmationHandler;
        public final EventReporter eventReporter;
        public final Provider<TapToAddNavigator> tapToAddNavigator;

        public Factory(CoroutineContext coroutineContext, PaymentMethodMetadata paymentMethodMetadata, CvcFormHelper.Factory cvcFormHelperFactory, ConfirmationHandler confirmationHandler, EventReporter eventReporter, Provider<TapToAddNavigator> tapToAddNavigator) {
            this.coroutineContext = coroutineContext;
            this.paymentMethodMetadata = paymentMethodMetadata;
            this.cvcFormHelperFactory = cvcFormHelperFactory;
            this.confirmationHandler = confirmationHandler;
            this.eventReporter = eventReporter;
            this.tapToAddNavigator = tapToAddNavigator;
        }
    }
}
