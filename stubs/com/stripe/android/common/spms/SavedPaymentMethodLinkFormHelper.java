// Stand-in for com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.spms;

public interface SavedPaymentMethodLinkFormHelper {
}
