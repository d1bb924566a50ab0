/*
 * Supplies DefaultSavedPaymentMethodLinkFormHelper instances to the injection graph from four
 * providers: payment method metadata, the Link configuration coordinator, a SavedStateHandle and a
 * LinkFormElementFactory. create stores the providers. get() resolves all four each time it runs
 * and hands them to newInstance, which calls the helper's constructor with the arguments in the
 * same order. No result is kept, so every get() builds a new helper.
 */
package com.stripe.android.common.spms;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.link.LinkConfigurationCoordinator;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSavedPaymentMethodLinkFormHelper_Factory implements Factory<DefaultSavedPaymentMethodLinkFormHelper> {
  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Provider<LinkConfigurationCoordinator> linkConfigurationCoordinatorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The element factory is only read inside get(), so its binding is not resolved until a helper
   * is actually requested.
   */
  private final Provider<LinkFormElementFactory> linkFormElementFactoryProvider;

  @Override
  public DefaultSavedPaymentMethodLinkFormHelper get() {
    // All four providers are called on each get(), in constructor order. Reordering the parameters
    // of newInstance means reordering these calls the same way.
    return newInstance(paymentMethodMetadataProvider.get(), linkConfigurationCoordinatorProvider.get(), savedStateHandleProvider.get(), linkFormElementFactoryProvider.get());
  }

  private DefaultSavedPaymentMethodLinkFormHelper_Factory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<LinkConfigurationCoordinator> linkConfigurationCoordinatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LinkFormElementFactory> linkFormElementFactoryProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.linkConfigurationCoordinatorProvider = linkConfigurationCoordinatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.linkFormElementFactoryProvider = linkFormElementFactoryProvider;
  }

  public static DefaultSavedPaymentMethodLinkFormHelper_Factory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<LinkConfigurationCoordinator> linkConfigurationCoordinatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LinkFormElementFactory> linkFormElementFactoryProvider) {
    return new DefaultSavedPaymentMethodLinkFormHelper_Factory(paymentMethodMetadataProvider, linkConfigurationCoordinatorProvider, savedStateHandleProvider, linkFormElementFactoryProvider);
  }

  /**
   * This is static and needs no providers, so code holding the four plain values can build the
   * helper without wrapping them.
   */
  public static DefaultSavedPaymentMethodLinkFormHelper newInstance(
      PaymentMethodMetadata paymentMethodMetadata,
      LinkConfigurationCoordinator linkConfigurationCoordinator,
      SavedStateHandle savedStateHandle, LinkFormElementFactory linkFormElementFactory) {
    return new DefaultSavedPaymentMethodLinkFormHelper(paymentMethodMetadata, linkConfigurationCoordinator, savedStateHandle, linkFormElementFactory);
  }
}
