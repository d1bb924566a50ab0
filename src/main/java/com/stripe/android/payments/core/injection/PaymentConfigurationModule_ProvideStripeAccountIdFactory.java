/*
 * Supplies a function yielding the account id string through the module's provideStripeAccountId.
 * get passes the unresolved PaymentConfiguration provider to the module, leaving any configuration
 * lookup to the module's own code; this factory never calls the provider itself.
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
public final class PaymentConfigurationModule_ProvideStripeAccountIdFactory implements Factory<Function0<String>> {
  private final PaymentConfigurationModule module;

  private final Provider<PaymentConfiguration> paymentConfigurationProvider;

  private PaymentConfigurationModule_ProvideStripeAccountIdFactory(
      PaymentConfigurationModule module,
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    this.module = module;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public Function0<String> get() {
    // A new function is requested from the module on every get call, since nothing here stores the
    // result.
    return provideStripeAccountId(module, paymentConfigurationProvider);
  }

  public static PaymentConfigurationModule_ProvideStripeAccountIdFactory create(
      PaymentConfigurationModule module,
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    return new PaymentConfigurationModule_ProvideStripeAccountIdFactory(module, paymentConfigurationProvider);
  }

  public static Function0<String> provideStripeAccountId(PaymentConfigurationModule instance,
      javax.inject.Provider<PaymentConfiguration> paymentConfigurationProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns no function; the
    // string that function later returns is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideStripeAccountId(paymentConfigurationProvider));
  }
}
