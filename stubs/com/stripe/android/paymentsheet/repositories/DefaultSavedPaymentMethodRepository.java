// Stand-in for com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.repositories;

public final class DefaultSavedPaymentMethodRepository {
    public final CustomerRepository customerRepository;
    public final CheckoutSessionRepository checkoutSessionRepository;

    public DefaultSavedPaymentMethodRepository(CustomerRepository customerRepository, CheckoutSessionRepository checkoutSessionRepository) {
        this.customerRepository = customerRepository;
        this.checkoutSessionRepository = checkoutSessionRepository;
    }
}
