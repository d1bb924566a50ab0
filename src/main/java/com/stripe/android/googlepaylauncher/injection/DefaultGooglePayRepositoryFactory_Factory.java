/*
 * Builds DefaultGooglePayRepositoryFactory objects for the dependency graph by constructor
 * injection. create stores three providers. Each get reads the application Context, the Logger and
 * the ErrorReporter from them, in that order, and hands them to newInstance, which calls the
 * constructor directly. newInstance can also be called with ready values, bypassing the providers.
 */
package com.stripe.android.googlepaylauncher.injection;

import android.content.Context;

import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultGooglePayRepositoryFactory_Factory implements Factory<DefaultGooglePayRepositoryFactory> {
  private final Provider<Context> appContextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private DefaultGooglePayRepositoryFactory_Factory(Provider<Context> appContextProvider,
      Provider<Logger> loggerProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.appContextProvider = appContextProvider;
    this.loggerProvider = loggerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public DefaultGooglePayRepositoryFactory get() {
    // Nothing is cached here: every call to get constructs a new repository factory and reads all
    // three providers again. Whether their values are shared is left to the providers themselves.
    return newInstance(appContextProvider.get(), loggerProvider.get(), errorReporterProvider.get());
  }

  public static DefaultGooglePayRepositoryFactory_Factory create(
      Provider<Context> appContextProvider, Provider<Logger> loggerProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new DefaultGooglePayRepositoryFactory_Factory(appContextProvider, loggerProvider, errorReporterProvider);
  }

  public static DefaultGooglePayRepositoryFactory newInstance(Context appContext, Logger logger,
      ErrorReporter errorReporter) {
    return new DefaultGooglePayRepositoryFactory(appContext, logger, errorReporter);
  }
}
