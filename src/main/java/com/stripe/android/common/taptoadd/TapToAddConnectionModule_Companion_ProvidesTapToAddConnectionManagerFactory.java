/*
 * Produces the TapToAddConnectionManager binding by forwarding seven dependencies to
 * TapToAddConnectionModule.Companion.providesTapToAddConnectionManager. create stores one provider
 * per dependency. get() resolves six of them but passes the PaymentConfiguration provider itself,
 * and the static method then checks the module's result for null. Nothing here caches the manager,
 * so each get() asks the module for a new one.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

/**
 * The IOContext qualifier selects which CoroutineContext binding fills workContext, so the manager
 * receives the context bound under that qualifier rather than any other context in the graph.
 */
@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.IOContext")
@DaggerGenerated
public final class TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory implements Factory<TapToAddConnectionManager> {
  private final Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider;

  private final Provider<TerminalWrapper> terminalWrapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * An application-level Context is expected here, as opposed to an activity one; it is passed as
   * the fifth argument.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<PaymentConfiguration> paymentConfigurationProvider;

  /**
   * This is the coroutine context handed to the manager. Like the other inputs except the
   * configuration, it is resolved eagerly in get().
   */
  private final Provider<CoroutineContext> workContextProvider;

  @Override
  public TapToAddConnectionManager get() {
    // paymentConfigurationProvider is handed over unresolved, so no PaymentConfiguration is
    // fetched while the manager is being built; the module decides if and when to call get() on
    // it. The dagger.internal.Provider is accepted where a javax.inject.Provider is expected
    // because it extends that interface.
    return providesTapToAddConnectionManager(isStripeTerminalSdkAvailableProvider.get(), terminalWrapperProvider.get(), errorReporterProvider.get(), loggerProvider.get(), applicationContextProvider.get(), paymentConfigurationProvider, workContextProvider.get());
  }

  private TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Logger> loggerProvider,
      Provider<Context> applicationContextProvider,
      Provider<PaymentConfiguration> paymentConfigurationProvider,
      Provider<CoroutineContext> workContextProvider) {
    this.isStripeTerminalSdkAvailableProvider = isStripeTerminalSdkAvailableProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.loggerProvider = loggerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.workContextProvider = workContextProvider;
  }

  public static TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory create(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Logger> loggerProvider,
      Provider<Context> applicationContextProvider,
      Provider<PaymentConfiguration> paymentConfigurationProvider,
      Provider<CoroutineContext> workContextProvider) {
    return new TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory(isStripeTerminalSdkAvailableProvider, terminalWrapperProvider, errorReporterProvider, loggerProvider, applicationContextProvider, paymentConfigurationProvider, workContextProvider);
  }

  /**
   * The configuration parameter is typed as javax.inject.Provider, so any standard provider can be
   * passed in, not only the internal kind stored by this class.
   */
  public static TapToAddConnectionManager providesTapToAddConnectionManager(
      IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable,
      TerminalWrapper terminalWrapper, ErrorReporter errorReporter, Logger logger,
      Context applicationContext,
      javax.inject.Provider<PaymentConfiguration> paymentConfigurationProvider,
      CoroutineContext workContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // manager is never handed to the graph.
    return Preconditions.checkNotNullFromProvides(TapToAddConnectionModule.Companion.providesTapToAddConnectionManager(isStripeTerminalSdkAvailable, terminalWrapper, errorReporter, logger, applicationContext, paymentConfigurationProvider, workContext));
  }
}
