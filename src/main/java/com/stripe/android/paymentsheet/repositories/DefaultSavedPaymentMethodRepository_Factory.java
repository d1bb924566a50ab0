/*
 * Supplies DefaultSavedPaymentMethodRepository objects built from a customer repository and a
 * checkout-session repository. The graph calls create() with both providers. get() asks each
 * provider for a value in declaration order and forwards them to newInstance, which wraps the
 * constructor. Nothing is cached, so each get() returns a separate repository object.
 */
package com.stripe.android.paymentsheet.repositories;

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
public final class DefaultSavedPaymentMethodRepository_Factory implements Factory<DefaultSavedPaymentMethodRepository> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  // Read in the same get() call as the customer provider, so both dependencies are resolved
  // together for one repository.
  private final Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  private DefaultSavedPaymentMethodRepository_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
  }

  @Override
  public DefaultSavedPaymentMethodRepository get() {
    return newInstance(customerRepositoryProvider.get(), checkoutSessionRepositoryProvider.get());
  }

  public static DefaultSavedPaymentMethodRepository_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider) {
    return new DefaultSavedPaymentMethodRepository_Factory(customerRepositoryProvider, checkoutSessionRepositoryProvider);
  }

  // Lets callers that already hold both dependencies build the object without any provider.
  public static DefaultSavedPaymentMethodRepository newInstance(
      CustomerRepository customerRepository, CheckoutSessionRepository checkoutSessionRepository) {
    return new DefaultSavedPaymentMethodRepository(customerRepository, checkoutSessionRepository);
  }
}
