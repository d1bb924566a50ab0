/*
 * Produces the TapToAddCollectionHandler binding from eight dependencies: the terminal SDK
 * availability check, the connection manager, the repository, the payment configuration, the
 * terminal wrapper, the tap-to-pay UX configuration, an error reporter and a retriever for the
 * card-present setup intent callback. create stores one provider for each. get() resolves all
 * eight and hands the values to TapToAddModule.Companion.providesTapToAddCollectionHandler through
 * the static method, which rejects a null result. Resolving connectionManagerProvider runs
 * whichever binding supplies TapToAddConnectionManager, so building a handler can also build a
 * manager.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory implements Factory<TapToAddCollectionHandler> {
  /**
   * The connection manager takes this same availability dependency, so the handler and the manager
   * each receive it separately.
   */
  private final Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider;

  private final Provider<TapToAddConnectionManager> connectionManagerProvider;

  private final Provider<StripeRepository> stripeRepositoryProvider;

  /**
   * This factory resolves PaymentConfiguration during get() and passes the value, unlike the
   * connection manager factory, which receives only the provider. The configuration must therefore
   * be obtainable whenever a handler is built.
   */
  private final Provider<PaymentConfiguration> paymentConfigurationProvider;

  /**
   * TerminalWrapper is also a dependency of the connection manager, so the handler and its manager
   * may each get a wrapper from separate get() calls.
   */
  private final Provider<TerminalWrapper> terminalWrapperProvider;

  private final Provider<TapToPayUxConfiguration> tapToPayUxConfigurationProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * A retriever is injected rather than the callback itself, so this handler never depends on the
   * CreateCardPresentSetupIntentCallback binding directly.
   */
  private final Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider;

  @Override
  public TapToAddCollectionHandler get() {
    // All eight providers are called every time, in the parameter order of the module method, and
    // no result is cached.
    return providesTapToAddCollectionHandler(isStripeTerminalSdkAvailableProvider.get(), connectionManagerProvider.get(), stripeRepositoryProvider.get(), paymentConfigurationProvider.get(), terminalWrapperProvider.get(), tapToPayUxConfigurationProvider.get(), errorReporterProvider.get(), createCardPresentSetupIntentCallbackRetrieverProvider.get());
  }

  private TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TapToAddConnectionManager> connectionManagerProvider,
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<PaymentConfiguration> paymentConfigurationProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<TapToPayUxConfiguration> tapToPayUxConfigurationProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider) {
    this.isStripeTerminalSdkAvailableProvider = isStripeTerminalSdkAvailableProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.tapToPayUxConfigurationProvider = tapToPayUxConfigurationProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.createCardPresentSetupIntentCallbackRetrieverProvider = createCardPresentSetupIntentCallbackRetrieverProvider;
  }

  public static TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory create(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TapToAddConnectionManager> connectionManagerProvider,
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<PaymentConfiguration> paymentConfigurationProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<TapToPayUxConfiguration> tapToPayUxConfigurationProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider) {
    return new TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory(isStripeTerminalSdkAvailableProvider, connectionManagerProvider, stripeRepositoryProvider, paymentConfigurationProvider, terminalWrapperProvider, tapToPayUxConfigurationProvider, errorReporterProvider, createCardPresentSetupIntentCallbackRetrieverProvider);
  }

  /**
   * This is static and takes plain values, so the handler can be built from dependencies already
   * in hand without wrapping them in providers.
   */
  public static TapToAddCollectionHandler providesTapToAddCollectionHandler(
      IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable,
      TapToAddConnectionManager connectionManager, StripeRepository stripeRepository,
      PaymentConfiguration paymentConfiguration, TerminalWrapper terminalWrapper,
      TapToPayUxConfiguration tapToPayUxConfiguration, ErrorReporter errorReporter,
      CreateCardPresentSetupIntentCallbackRetriever createCardPresentSetupIntentCallbackRetriever) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // handler never reaches the graph.
    return Preconditions.checkNotNullFromProvides(TapToAddModule.Companion.providesTapToAddCollectionHandler(isStripeTerminalSdkAvailable, connectionManager, stripeRepository, paymentConfiguration, terminalWrapper, tapToPayUxConfiguration, errorReporter, createCardPresentSetupIntentCallbackRetriever));
  }
}
