// Stand-in for com.stripe.android.paymentelement.embedded.form.FormActivityConfirmationHelper of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentelement.embedded.form;

public interface FormActivityConfirmationHelper {
}
