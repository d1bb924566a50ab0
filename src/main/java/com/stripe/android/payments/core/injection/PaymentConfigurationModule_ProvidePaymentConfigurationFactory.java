/*
 * Supplies a PaymentConfiguration by resolving a Context and passing it to the module's
 * providePaymentConfiguration. The static providePaymentConfiguration holds the actual call, and
 * get forwards to it with a freshly resolved Context on every call, so nothing is cached here.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentConfigurationModule_ProvidePaymentConfigurationFactory implements Factory<PaymentConfiguration> {
  private final PaymentConfigurationModule module;

  private final Provider<Context> contextProvider;

  // Keeps the module instance and a Context provider; the Context is not resolved until get runs.
  private PaymentConfigurationModule_ProvidePaymentConfigurationFactory(
      PaymentConfigurationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentConfiguration get() {
    return providePaymentConfiguration(module, contextProvider.get());
  }

  public static PaymentConfigurationModule_ProvidePaymentConfigurationFactory create(
      PaymentConfigurationModule module, Provider<Context> contextProvider) {
    return new PaymentConfigurationModule_ProvidePaymentConfigurationFactory(module, contextProvider);
  }

  public static PaymentConfiguration providePaymentConfiguration(
      PaymentConfigurationModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing configuration fails here instead of later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentConfiguration(context));
  }
}
