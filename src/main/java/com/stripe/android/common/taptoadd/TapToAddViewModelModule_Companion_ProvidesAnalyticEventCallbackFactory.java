/*
 * Turns a String identifier, qualified as the payment element callback identifier, into an
 * AnalyticEventCallback by passing it to the module's companion. The identifier provider is stored
 * at create() and read once for each get().
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.AnalyticEventCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory implements Factory<AnalyticEventCallback> {
  private final Provider<String> paymentElementCallbackIdentifierProvider;

  /**
   * No scope metadata is set, so each request runs the lookup again with the identifier the
   * provider gives at that moment.
   */
  @Override
  public AnalyticEventCallback get() {
    return providesAnalyticEventCallback(paymentElementCallbackIdentifierProvider.get());
  }

  private TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
  }

  public static TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory create(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    return new TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory(paymentElementCallbackIdentifierProvider);
  }

  /**
   * The result is not passed through checkNotNullFromProvides, so a null callback from the module
   * reaches the caller unchanged.
   */
  public static AnalyticEventCallback providesAnalyticEventCallback(
      String paymentElementCallbackIdentifier) {
    // The module is called and its callback is handed out.
    return TapToAddViewModelModule.Companion.providesAnalyticEventCallback(paymentElementCallbackIdentifier);
  }
}
