/*
 * Supplies CreateCustomerState objects from a customer repository and a payment method filter.
 * create() captures the two providers, which are queried only when get() runs: repository first,
 * then filter, by Java's left-to-right argument order. newInstance then calls the constructor, so
 * each get() returns a new object built from whatever the providers returned at that moment.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.paymentsheet.repositories.CustomerRepository;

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
public final class CreateCustomerState_Factory implements Factory<CreateCustomerState> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  // Resolved separately from the repository on every get(), so the two values can come from
  // different bindings.
  private final Provider<PaymentMethodFilter> paymentMethodFilterProvider;

  private CreateCustomerState_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PaymentMethodFilter> paymentMethodFilterProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.paymentMethodFilterProvider = paymentMethodFilterProvider;
  }

  @Override
  public CreateCustomerState get() {
    return newInstance(customerRepositoryProvider.get(), paymentMethodFilterProvider.get());
  }

  public static CreateCustomerState_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PaymentMethodFilter> paymentMethodFilterProvider) {
    return new CreateCustomerState_Factory(customerRepositoryProvider, paymentMethodFilterProvider);
  }

  // Takes already-resolved values; no provider is touched.
  public static CreateCustomerState newInstance(CustomerRepository customerRepository,
      PaymentMethodFilter paymentMethodFilter) {
    return new CreateCustomerState(customerRepository, paymentMethodFilter);
  }
}
