/*
 * Supplies a function that returns the publishable key string, obtained from the module's
 * providePublishableKey. Unlike a factory that resolves its inputs first, get hands the module the
 * PaymentConfiguration provider itself. The configuration is therefore looked up only if and when
 * the module's code calls that provider, never while this factory runs.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentConfigurationModule_ProvidePublishableKeyFactory implements Factory<Function0<String>> {
  private final PaymentConfigurationModule module;

  private final Provider<PaymentConfiguration> paymentConfigurationProvider;

  private PaymentConfigurationModule_ProvidePublishableKeyFactory(PaymentConfigurationModule module,
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    this.module = module;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public Function0<String> get() {
    return providePublishableKey(module, paymentConfigurationProvider);
  }

  public static PaymentConfigurationModule_ProvidePublishableKeyFactory create(
      PaymentConfigurationModule module,
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    return new PaymentConfigurationModule_ProvidePublishableKeyFactory(module, paymentConfigurationProvider);
  }

  // The parameter is typed as javax.inject.Provider, and the dagger.internal.Provider field passes
  // straight in because that type extends it. The null check covers only the returned function,
  // not the string it yields later.
  public static Function0<String> providePublishableKey(PaymentConfigurationModule instance,
      javax.inject.Provider<PaymentConfiguration> paymentConfigurationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePublishableKey(paymentConfigurationProvider));
  }
}
