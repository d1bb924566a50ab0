/*
 * Builds DefaultTapToAddConfirmationInteractor.Factory for Dagger from six providers. get()
 * resolves the coroutine context, the metadata, the CVC form helper factory, the confirmation
 * handler and the event reporter. It forwards the navigator provider unresolved to newInstance,
 * which calls the constructor in the same order. Deferring the navigator matters because its own
 * construction reaches back, through InitialTapToAddScreenFactory, to a
 * TapToAddConfirmationInteractor.Factory.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.spms.CvcFormHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

/**
 * The single CoroutineContext input carries the UIContext qualifier. The binding is unscoped, so
 * every get() produces a fresh Factory.
 */
@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.UIContext")
@DaggerGenerated
public final class DefaultTapToAddConfirmationInteractor_Factory_Factory implements Factory<DefaultTapToAddConfirmationInteractor.Factory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Provider<CvcFormHelper.Factory> cvcFormHelperFactoryProvider;

  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  private final Provider<EventReporter> eventReporterProvider;

  /**
   * Kept as a provider all the way into the built Factory, so the navigator is looked up only when
   * the Factory asks for it.
   */
  private final Provider<TapToAddNavigator> tapToAddNavigatorProvider;

  private DefaultTapToAddConfirmationInteractor_Factory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<CvcFormHelper.Factory> cvcFormHelperFactoryProvider,
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<TapToAddNavigator> tapToAddNavigatorProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.cvcFormHelperFactoryProvider = cvcFormHelperFactoryProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.tapToAddNavigatorProvider = tapToAddNavigatorProvider;
  }

  @Override
  public DefaultTapToAddConfirmationInteractor.Factory get() {
    // The coroutine context comes first here and in the constructor. Any other input is resolved
    // on each call, and the navigator stays deferred.
    return newInstance(coroutineContextProvider.get(), paymentMethodMetadataProvider.get(), cvcFormHelperFactoryProvider.get(), confirmationHandlerProvider.get(), eventReporterProvider.get(), tapToAddNavigatorProvider);
  }

  public static DefaultTapToAddConfirmationInteractor_Factory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<CvcFormHelper.Factory> cvcFormHelperFactoryProvider,
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<TapToAddNavigator> tapToAddNavigatorProvider) {
    return new DefaultTapToAddConfirmationInteractor_Factory_Factory(coroutineContextProvider, paymentMethodMetadataProvider, cvcFormHelperFactoryProvider, confirmationHandlerProvider, eventReporterProvider, tapToAddNavigatorProvider);
  }

  /**
   * Direct construction path. It takes already-built values and a javax.inject.Provider for the
   * navigator.
   */
  public static DefaultTapToAddConfirmationInteractor.Factory newInstance(
      CoroutineContext coroutineContext, PaymentMethodMetadata paymentMethodMetadata,
      CvcFormHelper.Factory cvcFormHelperFactory, ConfirmationHandler confirmationHandler, EventReporter eventReporter,
      javax.inject.Provider<TapToAddNavigator> tapToAddNavigator) {
    return new DefaultTapToAddConfirmationInteractor.Factory(coroutineContext, paymentMethodMetadata, cvcFormHelperFactory, confirmationHandler, eventReporter, tapToAddNavigator);
  }
}
