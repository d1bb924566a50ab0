/*
 * Builds a FormScreen from six dependencies supplied through Dagger providers. A component either
 * holds one factory made by create, whose get resolves every provider afresh and hands the values
 * to newInstance, or calls newInstance directly when it already has the values. The factory keeps
 * no instance of its own, so each get call constructs a new FormScreen, and the scope named in the
 * metadata is not applied by anything in this class.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.stripe.android.paymentelement.embedded.form.FormActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormScreen_Factory implements Factory<FormScreen> {
  // Each field is a provider rather than a value, so resolving a dependency waits until get runs
  // and happens again on every call.
  private final Provider<DefaultVerticalModeFormInteractor> formInteractorProvider;

  private final Provider<EventReporter> eventReporterProvider;

  private final Provider<FormActivityStateHelper> formActivityStateHelperProvider;

  private final Provider<FormActivityConfirmationHelper> confirmationHelperProvider;

  private final Provider<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;

  private final Provider<SavedPaymentMethodConfirmInteractor.Factory> savedPaymentMethodConfirmInteractorFactoryProvider;

  // Private so that instances come only through create; it stores the providers without calling
  // any of them.
  private FormScreen_Factory(Provider<DefaultVerticalModeFormInteractor> formInteractorProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<FormActivityStateHelper> formActivityStateHelperProvider,
      Provider<FormActivityConfirmationHelper> confirmationHelperProvider,
      Provider<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      Provider<SavedPaymentMethodConfirmInteractor.Factory> savedPaymentMethodConfirmInteractorFactoryProvider) {
    this.formInteractorProvider = formInteractorProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.formActivityStateHelperProvider = formActivityStateHelperProvider;
    this.confirmationHelperProvider = confirmationHelperProvider;
    this.embeddedSelectionHolderProvider = embeddedSelectionHolderProvider;
    this.savedPaymentMethodConfirmInteractorFactoryProvider = savedPaymentMethodConfirmInteractorFactoryProvider;
  }

  @Override
  public FormScreen get() {
    // Providers are resolved left to right, in the order of FormScreen's constructor parameters;
    // if any provider throws, no FormScreen is built and the exception propagates to the caller.
    return newInstance(formInteractorProvider.get(), eventReporterProvider.get(), formActivityStateHelperProvider.get(), confirmationHelperProvider.get(), embeddedSelectionHolderProvider.get(), savedPaymentMethodConfirmInteractorFactoryProvider.get());
  }

  // Static entry a component uses to wire the graph; it performs no resolution, so no dependency
  // is created at this point.
  public static FormScreen_Factory create(
      Provider<DefaultVerticalModeFormInteractor> formInteractorProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<FormActivityStateHelper> formActivityStateHelperProvider,
      Provider<FormActivityConfirmationHelper> confirmationHelperProvider,
      Provider<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      Provider<SavedPaymentMethodConfirmInteractor.Factory> savedPaymentMethodConfirmInteractorFactoryProvider) {
    return new FormScreen_Factory(formInteractorProvider, eventReporterProvider, formActivityStateHelperProvider, confirmationHelperProvider, embeddedSelectionHolderProvider, savedPaymentMethodConfirmInteractorFactoryProvider);
  }

  // Builds directly from already resolved values, passing them to the constructor in the order
  // given, so callers holding the values can skip the providers entirely.
  public static FormScreen newInstance(DefaultVerticalModeFormInteractor formInteractor,
      EventReporter eventReporter, FormActivityStateHelper formActivityStateHelper,
      FormActivityConfirmationHelper confirmationHelper,
      EmbeddedSelectionHolder embeddedSelectionHolder,
      SavedPaymentMethodConfirmInteractor.Factory savedPaymentMethodConfirmInteractorFactory) {
    return new FormScreen(formInteractor, eventReporter, formActivityStateHelper, confirmationHelper, embeddedSelectionHolder, savedPaymentMethodConfirmInteractorFactory);
  }
}
