// Stand-in for com.stripe.android.common.taptoadd.ui.DefaultTapToAddCollectingInteractor of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd.ui;

import kotlin.coroutines.CoroutineContext;
import javax.inject.Provider;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.common.taptoadd.TapToAddCollectionHandler;

public final class DefaultTapToAddCollectingInteractor implements TapToAddCollectingInteractor {
    private DefaultTapToAddCollectingInteractor() {
    }

    public static final class Factory implements TapToAddCollectingInteractor.Factory {
        public final PaymentMethodMetadata paymentMethodMetadata;
        public final TapToAddCollectionHandler tapToAddCollectionHandler;
        public final EventReporter eventReporter;
        public final TapToAddStateHolder stateHolder;
        public final TapToAddCardAddedInteractor.Factory tapToAddCardAddedInteractorFactory;
        public final Provider<TapToAddNavigator> navigator;
        public final CoroutineContext uiContext;
        public final CoroutineContext ioContext;
        public final boolean enableLogging;

        public Factory(PaymentMethodMetadata paymentMethodMetadata, TapToAddCollectionHandler tapToAddCollectionHandler, EventReporter eventReporter, TapToAddStateHolder stateHolder, TapToAddCardAddedInteractor.Factory tapToAddCardAddedInteractorFactory, Provider<TapToAddNavigator> navigator, CoroutineContext uiContext, CoroutineContext ioContext, boolean enableLogging) {
            this.paymentMethodMetadata = paymentMethodMetadata;
            this.tapToAddCollectionHandler = tapToAddCollectionHandler;
            this.eventReporter = eventReporter;
            this.stateHolder = stateHolder;
            this.tapToAddCardAddedInteractorFactory = tapToAddCardAddedInteractorFactory;
            this.navigator = navigator;
            this.uiContext = uiContext;
            this.ioContext = ioContext;
            this.enableLogging = enableLogging;
        }
    }
}
