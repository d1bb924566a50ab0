/*
 * Builds CreateCustomerMetadata objects around an ErrorReporter. create() stores the provider.
 * Each get() resolves the reporter at that moment and passes it to newInstance, which calls the
 * constructor, so every call yields a new object.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.payments.core.analytics.ErrorReporter;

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
public final class CreateCustomerMetadata_Factory implements Factory<CreateCustomerMetadata> {
  // Read lazily in get(), so any exception from providing the reporter is thrown there, not from
  // create().
  private final Provider<ErrorReporter> errorReporterProvider;

  private CreateCustomerMetadata_Factory(Provider<ErrorReporter> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public CreateCustomerMetadata get() {
    return newInstance(errorReporterProvider.get());
  }

  public static CreateCustomerMetadata_Factory create(
      Provider<ErrorReporter> errorReporterProvider) {
    return new CreateCustomerMetadata_Factory(errorReporterProvider);
  }

  // Bypasses the provider entirely; the caller supplies the reporter.
  public static CreateCustomerMetadata newInstance(ErrorReporter errorReporter) {
    return new CreateCustomerMetadata(errorReporter);
  }
}
