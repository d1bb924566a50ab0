// Stand-in for com.stripe.android.common.taptoadd.ui.InitialTapToAddScreenFactory of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd.ui;

public final class InitialTapToAddScreenFactory {
    public final TapToAddStateHolder paymentMethodHolder;
    public final TapToAddCollectingInteractor.Factory collectingInteractorFactory;
    public final TapToAddConfirmationInteractor.Factory confirmationInteractorFactory;
    public final TapToAddCardAddedInteractor.Factory cardAddedInteractorFactory;

    public InitialTapToAddScreenFactory(TapToAddStateHolder paymentMethodHolder, TapToAddCollectingInteractor.Factory collectingInteractorFactory, TapToAddConfirmationInteractor.Factory confirmationInteractorFactory, TapToAddCardAddedInteractor.Factory cardAddedInteractorFactory) {
        this.paymentMethodHolder = paymentMethodHolder;
        this.collectingInteractorFactory = collectingInteractorFactory;
        this.confirmationInteractorFactory = confirmationInteractorFactory;
        this.cardAddedInteractorFactory = cardAddedInteractorFactory;
    }
}
