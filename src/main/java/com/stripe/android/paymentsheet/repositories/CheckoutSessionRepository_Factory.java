/*
 * Builds CheckoutSessionRepository objects for the dependency graph from a network client and two
 * string-supplying functions. create() captures three providers once. Each later get() pulls a
 * value from every provider, left to right, and passes them to newInstance, which calls the
 * constructor directly. Nothing is cached here, so every get() produces a new repository.
 */
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.core.networking.StripeNetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CheckoutSessionRepository_Factory implements Factory<CheckoutSessionRepository> {
  // Resolved only inside get(), not at creation, so the client binding is not needed until a
  // repository is requested.
  private final Provider<StripeNetworkClient> stripeNetworkClientProvider;

  // Yields a Function0 rather than a String; the function itself is handed on, so this factory
  // never reads any key text.
  private final Provider<Function0<String>> publishableKeyProvider;

  private final Provider<Function0<String>> stripeAccountIdProvider;

  private CheckoutSessionRepository_Factory(
      Provider<StripeNetworkClient> stripeNetworkClientProvider,
      Provider<Function0<String>> publishableKeyProvider,
      Provider<Function0<String>> stripeAccountIdProvider) {
    this.stripeNetworkClientProvider = stripeNetworkClientProvider;
    this.publishableKeyProvider = publishableKeyProvider;
    this.stripeAccountIdProvider = stripeAccountIdProvider;
  }

  @Override
  public CheckoutSessionRepository get() {
    return newInstance(stripeNetworkClientProvider.get(), publishableKeyProvider.get(), stripeAccountIdProvider.get());
  }

  public static CheckoutSessionRepository_Factory create(
      Provider<StripeNetworkClient> stripeNetworkClientProvider,
      Provider<Function0<String>> publishableKeyProvider,
      Provider<Function0<String>> stripeAccountIdProvider) {
    return new CheckoutSessionRepository_Factory(stripeNetworkClientProvider, publishableKeyProvider, stripeAccountIdProvider);
  }

  public static CheckoutSessionRepository newInstance(StripeNetworkClient stripeNetworkClient,
      Function0<String> publishableKeyProvider, Function0<String> stripeAccountIdProvider) {
    return new CheckoutSessionRepository(stripeNetworkClient, publishableKeyProvider, stripeAccountIdProvider);
  }
}
