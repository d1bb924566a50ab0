/*
 * Builds DefaultCvcFormHelper.Factory objects for the injection graph from two providers: one for
 * payment method metadata and one for the SavedStateHandle. create stores the providers. Each
 * get() call pulls a fresh value from both and passes them to newInstance, so nothing is cached
 * here and every call returns a new factory.
 */
package com.stripe.android.common.spms;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultCvcFormHelper_Factory_Factory implements Factory<DefaultCvcFormHelper.Factory> {
  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public DefaultCvcFormHelper.Factory get() {
    // Both providers are resolved on every call, metadata first and then the saved state handle,
    // matching the constructor's parameter order.
    return newInstance(paymentMethodMetadataProvider.get(), savedStateHandleProvider.get());
  }

  private DefaultCvcFormHelper_Factory_Factory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static DefaultCvcFormHelper_Factory_Factory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DefaultCvcFormHelper_Factory_Factory(paymentMethodMetadataProvider, savedStateHandleProvider);
  }

  /**
   * This is static and takes no providers, so a caller that already holds both values can build
   * the factory directly; it is the only place in this class that calls the constructor.
   */
  public static DefaultCvcFormHelper.Factory newInstance(
      PaymentMethodMetadata paymentMethodMetadata, SavedStateHandle savedStateHandle) {
    return new DefaultCvcFormHelper.Factory(paymentMethodMetadata, savedStateHandle);
  }
}
