/*
 * Builds DefaultTapToAddCollectingInteractor.Factory for Dagger from nine providers. get()
 * resolves eight of them and unboxes the logging flag, then hands everything to newInstance in
 * constructor order. The navigator provider is passed through unresolved, so the navigator is only
 * created later. This matters because the navigator depends, through InitialTapToAddScreenFactory,
 * on a TapToAddCollectingInteractor.Factory.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.taptoadd.TapToAddCollectionHandler;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

/**
 * Three qualifiers apply to inputs here: UIContext, IOContext and a Named one. uiContext and
 * ioContext share the type CoroutineContext, so only the argument order in create and newInstance
 * keeps them apart. The compiler would not reject a swap.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.stripe.android.core.injection.UIContext",
    "com.stripe.android.core.injection.IOContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class DefaultTapToAddCollectingInteractor_Factory_Factory implements Factory<DefaultTapToAddCollectingInteractor.Factory> {
  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider;

  private final Provider<EventReporter> eventReporterProvider;

  private final Provider<TapToAddStateHolder> stateHolderProvider;

  private final Provider<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider;

  private final Provider<TapToAddNavigator> navigatorProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  // get() unboxes this value with booleanValue(). If the provider returns null, that call throws
  // NullPointerException.
  private final Provider<Boolean> enableLoggingProvider;

  private DefaultTapToAddCollectingInteractor_Factory_Factory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
      Provider<EventReporter> eventReporterProvider, Provider<TapToAddStateHolder> stateHolderProvider,
      Provider<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider,
      Provider<TapToAddNavigator> navigatorProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<Boolean> enableLoggingProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.tapToAddCollectionHandlerProvider = tapToAddCollectionHandlerProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.tapToAddCardAddedInteractorFactoryProvider = tapToAddCardAddedInteractorFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.enableLoggingProvider = enableLoggingProvider;
  }

  @Override
  public DefaultTapToAddCollectingInteractor.Factory get() {
    // The arguments follow the constructor order exactly, including uiContext before ioContext.
    // The navigator goes in as the provider itself, not as an instance.
    return newInstance(paymentMethodMetadataProvider.get(), tapToAddCollectionHandlerProvider.get(), eventReporterProvider.get(), stateHolderProvider.get(), tapToAddCardAddedInteractorFactoryProvider.get(), navigatorProvider, uiContextProvider.get(), ioContextProvider.get(), enableLoggingProvider.get().booleanValue());
  }

  public static DefaultTapToAddCollectingInteractor_Factory_Factory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
      Provider<EventReporter> eventReporterProvider, Provider<TapToAddStateHolder> stateHolderProvider,
      Provider<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider,
      Provider<TapToAddNavigator> navigatorProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<Boolean> enableLoggingProvider) {
    return new DefaultTapToAddCollectingInteractor_Factory_Factory(paymentMethodMetadataProvider, tapToAddCollectionHandlerProvider, eventReporterProvider, stateHolderProvider, tapToAddCardAddedInteractorFactoryProvider, navigatorProvider, uiContextProvider, ioContextProvider, enableLoggingProvider);
  }

  // Takes plain values plus a javax.inject.Provider for the navigator, so callers outside the
  // graph can build the Factory by hand. They must supply the logging flag as a primitive.
  public static DefaultTapToAddCollectingInteractor.Factory newInstance(
      PaymentMethodMetadata paymentMethodMetadata, TapToAddCollectionHandler tapToAddCollectionHandler,
      EventReporter eventReporter, TapToAddStateHolder stateHolder, TapToAddCardAddedInteractor.Factory tapToAddCardAddedInteractorFactory,
      javax.inject.Provider<TapToAddNavigator> navigator, CoroutineContext uiContext,
      CoroutineContext ioContext, boolean enableLogging) {
    return new DefaultTapToAddCollectingInteractor.Factory(paymentMethodMetadata, tapToAddCollectionHandler, eventReporter, stateHolder, tapToAddCardAddedInteractorFactory, navigator, uiContext, ioContext, enableLogging);
  }
}
