// Stand-in for com.stripe.android.common.taptoadd.TapToAddViewModelModule of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

import android.app.Application;
import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import com.stripe.android.core.utils.DefaultDurationProvider;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.uicore.image.StripeImageLoader;
import com.stripe.android.paymentelement.AnalyticEventCallback;
import com.stripe.android.paymentelement.PaymentElementCallbacks;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

public final class TapToAddViewModelModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Context providesContext(Application application) {
            return application;
        }

        /** Tap to Add confirms the card itself, never through a merchant button. */
        public boolean provideAllowsManualConfirmation() {
            return false;
        }

        public boolean provideEnabledLogging() {
            return false;
        }

        public CoroutineScope provideViewModelScope() {
            return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }

        /** No colour of its own: the status bar keeps the activity theme's. */
        public Integer providesStatusBarColor() {
            return null;
        }

        public DurationProvider provideDurationProvider() {
            return new DefaultDurationProvider();
        }

        public StripeImageLoader provideStripeImageLoader(Context context) {
            return new StripeImageLoader(context);
        }

        public AnalyticEventCallback providesAnalyticEventCallback(String paymentElementCallbackIdentifier) {
            return PaymentElementCallbacks.analyticEvent.get(paymentElementCallbackIdentifier);
        }

        public TapToPayUxConfiguration providesTapToAddUxConfiguration() {
            return new TapToPayUxConfiguration(null);
        }

        public ConfirmationHandler provideConfirmationHandler(ConfirmationHandler.Factory confirmationHandlerFactory, CoroutineScope coroutineScope) {
            return confirmationHandlerFactory.create(coroutineScope);
        }
    }
}
