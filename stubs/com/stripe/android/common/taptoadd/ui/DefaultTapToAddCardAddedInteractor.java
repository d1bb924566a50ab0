// Stand-in for com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd.ui;

import kotlin.coroutines.CoroutineContext;
import javax.inject.Provider;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.common.taptoadd.TapToAddMode;
import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;

public final class DefaultTapToAddCardAddedInteractor implements TapToAddCardAddedInteractor {
    private DefaultTapToAddCardAddedInteractor() {
    }

    public static final class Factory implements TapToAddCardAddedInteractor.Factory {
        public final TapToAddMode tapToAddMode;
        public final SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper;
        public final EventReporter eventReporter;
        public final TapToAddDelayInteractor.Factory tapToAddDelayInteractorFactory;
        public final TapToAddConfirmationInteractor.Factory tapToAddConfirmationInteractorFactory;
        public final Provider<TapToAddNavigator> tapToAddNavigator;
        public final TapToAddStateHolder tapToAddStateHolder;
        public final CoroutineContext coroutineContext;

        public Factory(TapToAddMode tapToAddMode, SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper, EventReporter eventReporter, TapToAddDelayInteractor.Factory tapToAddDelayInteractorFactory, TapToAddConfirmationInteractor.Factory tapToAddConfirmationInteractorFactory, Provider<TapToAddNavigator> tapToAddNavigator, TapToAddStateHolder tapToAddStateHolder, CoroutineContext coroutineContext) {
            this.tapToAddMode = tapToAddMode;
            this.savedPaymentMethodLinkFormHelper = savedPaymentMethodLinkFormHelper;
            this.eventReporter = eventReporter;
            this.tapToAddDelayInteractorFactory = tapToAddDelayInteractorFactory;
            this.tapToAddConfirmationInteractorFactory = tapToAddConfirmationInteractorFactory;
            this.tapToAddNavigator = tapToAddNavigator;
            this.tapToAddStateHolder = tapToAddStateHolder;
            this.coroutineContext = coroutineContext;
        }
    }
}
