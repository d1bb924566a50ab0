/*
 * Produces the ReaderInfoHealthLogger by resolving a HealthLoggerBuilder and passing it to
 * BbposReaderModule.INSTANCE.provideReaderInfoHealthLogger. Each get() fetches the builder anew
 * and calls the module again, keeping no instance between calls.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.hardware.reactive.ReaderInfoHealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BbposReaderModule_ProvideReaderInfoHealthLoggerFactory implements Factory<ReaderInfoHealthLogger> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public BbposReaderModule_ProvideReaderInfoHealthLoggerFactory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public ReaderInfoHealthLogger get() {
    return provideReaderInfoHealthLogger(healthLoggerBuilderProvider.get());
  }

  public static BbposReaderModule_ProvideReaderInfoHealthLoggerFactory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new BbposReaderModule_ProvideReaderInfoHealthLoggerFactory(healthLoggerBuilderProvider);
  }

  // Callers that already hold a HealthLoggerBuilder can use this static form and skip the
  // provider. A null result from the module throws a NullPointerException instead of being
  // returned.
  public static ReaderInfoHealthLogger provideReaderInfoHealthLogger(
      HealthLoggerBuilder healthLoggerBuilder) {
    return Preconditions.checkNotNullFromProvides(BbposReaderModule.INSTANCE.provideReaderInfoHealthLogger(healthLoggerBuilder));
  }
}
