// Stand-in for com.stripe.android.paymentsheet.state.CreateCustomerState of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.state;

import com.stripe.android.paymentsheet.repositories.CustomerRepository;

public final class CreateCustomerState {
    public final CustomerRepository customerRepository;
    public final PaymentMethodFilter paymentMethodFilter;

    public CreateCustomerState(CustomerRepository customerRepository, PaymentMethodFilter paymentMethodFilter) {
        this.customerRepository = customerRepository;
        this.paymentMethodFilter = paymentMethodFilter;
    }
}
