/*
 * One-argument callback bound to a CreateTicketViewModel. Variant 0 treats the argument as answer
 * text and updates the answer; any other variant treats it as AnswerClickData and reports a click.
 */
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlin.jvm.functions.Function1;

public final class CreateTicketLambda implements Function1 {
    public final int variant;
    public final CreateTicketViewModel viewModel;

    public CreateTicketLambda(CreateTicketViewModel createTicketViewModel, int variant) {
        this.variant = variant;
        this.viewModel = createTicketViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return CreateTicketDestinationKt$createTicketDestination$4.updateAnswer(this.viewModel, (String) value);
            default:
                // The argument order flips here: the click data comes before the view model.
                return CreateTicketDestinationKt$createTicketDestination$4.onAnswerClick((AnswerClickData) value, this.viewModel);
        }
    }
}
