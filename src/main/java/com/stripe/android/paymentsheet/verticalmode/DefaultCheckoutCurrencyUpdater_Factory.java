/*
 * Builds DefaultCheckoutCurrencyUpdater objects from a checkout-session repository and a
 * PaymentElementLoader, types drawn from the repositories and state packages. create() captures
 * both providers. Each get() resolves the repository, then the loader, and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so each get() yields a new
 * updater.
 */
package com.stripe.android.paymentsheet.verticalmode;

import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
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
public final class DefaultCheckoutCurrencyUpdater_Factory implements Factory<DefaultCheckoutCurrencyUpdater> {
  // This is the same CheckoutSessionRepository type that CheckoutSessionRepository_Factory
  // produces. Whether instances are shared depends on how the graph scopes that binding.
  private final Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  // Resolved in the same get() call as the repository and after it, so if the repository provider
  // throws, the loader is never requested.
  private final Provider<PaymentElementLoader> paymentElementLoaderProvider;

  private DefaultCheckoutCurrencyUpdater_Factory(
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<PaymentElementLoader> paymentElementLoaderProvider) {
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.paymentElementLoaderProvider = paymentElementLoaderProvider;
  }

  @Override
  public DefaultCheckoutCurrencyUpdater get() {
    return newInstance(checkoutSessionRepositoryProvider.get(), paymentElementLoaderProvider.get());
  }

  public static DefaultCheckoutCurrencyUpdater_Factory create(
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<PaymentElementLoader> paymentElementLoaderProvider) {
    return new DefaultCheckoutCurrencyUpdater_Factory(checkoutSessionRepositoryProvider, paymentElementLoaderProvider);
  }

  public static DefaultCheckoutCurrencyUpdater newInstance(
      CheckoutSessionRepository checkoutSessionRepository, PaymentElementLoader paymentElementLoader) {
    return new DefaultCheckoutCurrencyUpdater(checkoutSessionRepository, paymentElementLoader);
  }
}
