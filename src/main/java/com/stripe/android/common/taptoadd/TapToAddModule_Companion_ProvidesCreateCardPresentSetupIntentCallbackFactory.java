/*
 * Supplies the CreateCardPresentSetupIntentCallback binding, keyed by the payment element callback
 * identifier. get() resolves the identifier string on each call and passes it to the static
 * method, which calls TapToAddModule.Companion.providesCreateCardPresentSetupIntentCallback with
 * it.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.CreateCardPresentSetupIntentCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier picks out the String bound as the callback identifier, so an unqualified String
 * elsewhere in the graph is not used.
 */
@ScopeMetadata
@QualifierMetadata("com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier")
@DaggerGenerated
public final class TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory implements Factory<CreateCardPresentSetupIntentCallback> {
  /**
   * The identifier is not fetched until get() runs.
   */
  private final Provider<String> paymentElementCallbackIdentifierProvider;

  @Override
  public CreateCardPresentSetupIntentCallback get() {
    return providesCreateCardPresentSetupIntentCallback(paymentElementCallbackIdentifierProvider.get());
  }

  private TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
  }

  public static TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory create(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    return new TapToAddModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(paymentElementCallbackIdentifierProvider);
  }

  public static CreateCardPresentSetupIntentCallback providesCreateCardPresentSetupIntentCallback(
      String paymentElementCallbackIdentifier) {
    // The module's provider does not return a value here
    TapToAddModule.Companion.providesCreateCardPresentSetupIntentCallback(paymentElementCallbackIdentifier);
    return null;
  }
}
