/*
 * Builds InitialTapToAddScreenFactory from a TapToAddStateHolder and three interactor factories:
 * collecting, confirmation and card-added. Unlike the interactor factories' own builders, this one
 * resolves every input eagerly in get(). Building it therefore also builds each of those
 * interactor factories, but not the navigator, because they hold only the navigator's provider.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitialTapToAddScreenFactory_Factory implements Factory<InitialTapToAddScreenFactory> {
  /**
   * Despite its name, this field supplies the TapToAddStateHolder. It is the first constructor
   * argument.
   */
  private final Provider<TapToAddStateHolder> paymentMethodHolderProvider;

  private final Provider<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider;

  private final Provider<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider;

  private final Provider<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider;

  private InitialTapToAddScreenFactory_Factory(
      Provider<TapToAddStateHolder> paymentMethodHolderProvider,
      Provider<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider,
      Provider<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider,
      Provider<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider) {
    this.paymentMethodHolderProvider = paymentMethodHolderProvider;
    this.collectingInteractorFactoryProvider = collectingInteractorFactoryProvider;
    this.confirmationInteractorFactoryProvider = confirmationInteractorFactoryProvider;
    this.cardAddedInteractorFactoryProvider = cardAddedInteractorFactoryProvider;
  }

  @Override
  public InitialTapToAddScreenFactory get() {
    // Resolves all four providers on each call, in constructor order. There is no deferred input
    // here.
    return newInstance(paymentMethodHolderProvider.get(), collectingInteractorFactoryProvider.get(), confirmationInteractorFactoryProvider.get(), cardAddedInteractorFactoryProvider.get());
  }

  public static InitialTapToAddScreenFactory_Factory create(
      Provider<TapToAddStateHolder> paymentMethodHolderProvider,
      Provider<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider,
      Provider<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider,
      Provider<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider) {
    return new InitialTapToAddScreenFactory_Factory(paymentMethodHolderProvider, collectingInteractorFactoryProvider, confirmationInteractorFactoryProvider, cardAddedInteractorFactoryProvider);
  }

  /**
   * Direct construction from four ready values, in the same order that get() uses.
   */
  public static InitialTapToAddScreenFactory newInstance(
      TapToAddStateHolder paymentMethodHolder,
      TapToAddCollectingInteractor.Factory collectingInteractorFactory,
      TapToAddConfirmationInteractor.Factory confirmationInteractorFactory,
      TapToAddCardAddedInteractor.Factory cardAddedInteractorFactory) {
    return new InitialTapToAddScreenFactory(paymentMethodHolder, collectingInteractorFactory, confirmationInteractorFactory, cardAddedInteractorFactory);
  }
}
