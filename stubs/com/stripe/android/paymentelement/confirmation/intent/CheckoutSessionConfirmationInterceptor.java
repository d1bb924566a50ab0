// Stand-in for com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentelement.confirmation.intent;

import android.content.Context;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;

public final class CheckoutSessionConfirmationInterceptor {
    public final IntegrationMetadata.CheckoutSession config;
    public final CustomerMetadata customerMetadata;
    public final ClientAttributionMetadata clientAttributionMetadata;
    public final Context context;
    public final StripeRepository stripeRepository;
    public final CheckoutSessionRepository checkoutSessionRepository;
    public final ApiRequest.Options requestOptions;

    public CheckoutSessionConfirmationInterceptor(IntegrationMetadata.CheckoutSession config, CustomerMetadata customerMetadata,
            ClientAttributionMetadata clientAttributionMetadata, Context context, StripeRepository stripeRepository,
            CheckoutSessionRepository checkoutSessionRepository, ApiRequest.Options requestOptions) {
        this.config = config;
        this.customerMetadata = customerMetadata;
        this.clientAttributionMetadata = clientAttributionMetadata;
        this.context = context;
        this.stripeRepository = stripeRepository;
        this.checkoutSessionRepository = checkoutSessionRepository;
        this.requestOptions = requestOptions;
    }

    /** Assisted factory: the session and customer come from the caller. */
    public interface Factory {
        CheckoutSessionConfirmationInterceptor create(IntegrationMetadata.CheckoutSession config,
                CustomerMetadata customerMetadata, ClientAttributionMetadata clientAttributionMetadata);
    }
}
