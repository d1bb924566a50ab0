// Stand-in for com.stripe.android.paymentelement.embedded.form.FormScreen of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

public final class FormScreen {
    public final DefaultVerticalModeFormInteractor formInteractor;
    public final EventReporter eventReporter;
    public final FormActivityStateHelper formActivityStateHelper;
    public final FormActivityConfirmationHelper confirmationHelper;
    public final EmbeddedSelectionHolder embeddedSelectionHolder;
    public final SavedPaymentMethodConfirmInteractor.Factory savedPaymentMethodConfirmInteractorFactory;

    public FormScreen(DefaultVerticalModeFormInteractor formInteractor, EventReporter eventReporter, FormActivityStateHelper formActivityStateHelper, FormActivityConfirmationHelper confirmationHelper, EmbeddedSelectionHolder embeddedSelectionHolder, SavedPaymentMethodConfirmInteractor.Factory savedPaymentMethodConfirmInteractorFactory) {
        this.formInteractor = formInteractor;
        this.eventReporter = eventReporter;
        this.formActivityStateHelper = formActivityStateHelper;
        this.confirmationHelper = confirmationHelper;
        this.embeddedSelectionHolder = embeddedSelectionHolder;
        this.savedPaymentMethodConfirmInteractorFactory = savedPaymentMethodConfirmInteractorFactory;
    }
}
