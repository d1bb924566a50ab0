/*
 * Builds DefaultTapToAddCardAddedInteractor.Factory for Dagger from eight providers held since
 * create. Each get() resolves seven of them into instances and passes them to newInstance, which
 * calls the Factory constructor in the same argument order. The navigator is the exception: its
 * provider is handed over unresolved, so no TapToAddNavigator is built when this Factory is built.
 * That matters because TapToAddNavigator_Factory needs an InitialTapToAddScreenFactory, and that
 * type's factory takes a TapToAddCardAddedInteractor.Factory, so these types depend on each other
 * in a loop.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.common.taptoadd.TapToAddMode;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

/**
 * The qualifier metadata marks the single CoroutineContext input as UIContext. The empty
 * ScopeMetadata leaves the binding unscoped, and get() builds a new Factory on every call.
 */
@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.UIContext")
@DaggerGenerated
public final class DefaultTapToAddCardAddedInteractor_Factory_Factory implements Factory<DefaultTapToAddCardAddedInteractor.Factory> {
  private final Provider<TapToAddMode> tapToAddModeProvider;

  private final Provider<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider;

  private final Provider<EventReporter> eventReporterProvider;

  private final Provider<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider;

  private final Provider<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider;

  private final Provider<TapToAddNavigator> tapToAddNavigatorProvider;

  private final Provider<TapToAddStateHolder> tapToAddStateHolderProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Only stores the providers, without resolving any of them. The constructor is private, so
   * create is the only way to obtain this class.
   */
  private DefaultTapToAddCardAddedInteractor_Factory_Factory(
      Provider<TapToAddMode> tapToAddModeProvider,
      Provider<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider,
      Provider<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider,
      Provider<TapToAddNavigator> tapToAddNavigatorProvider,
      Provider<TapToAddStateHolder> tapToAddStateHolderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.tapToAddModeProvider = tapToAddModeProvider;
    this.savedPaymentMethodLinkFormHelperProvider = savedPaymentMethodLinkFormHelperProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.tapToAddDelayInteractorFactoryProvider = tapToAddDelayInteractorFactoryProvider;
    this.tapToAddConfirmationInteractorFactoryProvider = tapToAddConfirmationInteractorFactoryProvider;
    this.tapToAddNavigatorProvider = tapToAddNavigatorProvider;
    this.tapToAddStateHolderProvider = tapToAddStateHolderProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DefaultTapToAddCardAddedInteractor.Factory get() {
    // Resolves the providers left to right in constructor order, asking each one again on every
    // call. The navigator provider itself is passed instead of calling get() on it, which keeps
    // the navigator loop from being entered here.
    return newInstance(tapToAddModeProvider.get(), savedPaymentMethodLinkFormHelperProvider.get(), eventReporterProvider.get(), tapToAddDelayInteractorFactoryProvider.get(), tapToAddConfirmationInteractorFactoryProvider.get(), tapToAddNavigatorProvider, tapToAddStateHolderProvider.get(), coroutineContextProvider.get());
  }

  public static DefaultTapToAddCardAddedInteractor_Factory_Factory create(
      Provider<TapToAddMode> tapToAddModeProvider,
      Provider<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider,
      Provider<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider,
      Provider<TapToAddNavigator> tapToAddNavigatorProvider,
      Provider<TapToAddStateHolder> tapToAddStateHolderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new DefaultTapToAddCardAddedInteractor_Factory_Factory(tapToAddModeProvider, savedPaymentMethodLinkFormHelperProvider, eventReporterProvider, tapToAddDelayInteractorFactoryProvider, tapToAddConfirmationInteractorFactoryProvider, tapToAddNavigatorProvider, tapToAddStateHolderProvider, coroutineContextProvider);
  }

  /**
   * Builds the Factory directly from ready values, without any providers. The navigator parameter
   * is a javax.inject.Provider, and get() can pass its dagger.internal.Provider because that type
   * extends this interface.
   */
  public static DefaultTapToAddCardAddedInteractor.Factory newInstance(TapToAddMode tapToAddMode,
      SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper,
      EventReporter eventReporter, TapToAddDelayInteractor.Factory tapToAddDelayInteractorFactory,
      TapToAddConfirmationInteractor.Factory tapToAddConfirmationInteractorFactory, javax.inject.Provider<TapToAddNavigator> tapToAddNavigator,
      TapToAddStateHolder tapToAddStateHolder, CoroutineContext coroutineContext) {
    return new DefaultTapToAddCardAddedInteractor.Factory(tapToAddMode, savedPaymentMethodLinkFormHelper, eventReporter, tapToAddDelayInteractorFactory, tapToAddConfirmationInteractorFactory, tapToAddNavigator, tapToAddStateHolder, coroutineContext);
  }
}
