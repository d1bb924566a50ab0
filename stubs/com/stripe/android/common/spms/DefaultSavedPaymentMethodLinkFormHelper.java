// Stand-in for com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.spms;

import androidx.lifecycle.SavedStateHandle;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.link.LinkConfigurationCoordinator;

public final class DefaultSavedPaymentMethodLinkFormHelper implements SavedPaymentMethodLinkFormHelper {
    public final PaymentMethodMetadata paymentMethodMetadata;
    public final LinkConfigurationCoordinator linkConfigurationCoordinator;
    public final SavedStateHandle savedStateHandle;
    public final LinkFormElementFactory linkFormElementFactory;

    public DefaultSavedPaymentMethodLinkFormHelper(PaymentMethodMetadata paymentMethodMetadata, LinkConfigurationCoordinator linkConfigurationCoordinator, SavedStateHandle savedStateHandle, LinkFormElementFactory linkFormElementFactory) {
        this.paymentMethodMetadata = paymentMethodMetadata;
        this.linkConfigurationCoordinator = linkConfigurationCoordinator;
        this.savedStateHandle = savedStateHandle;
        this.linkFormElementFactory = linkFormElementFactory;
    }
}
