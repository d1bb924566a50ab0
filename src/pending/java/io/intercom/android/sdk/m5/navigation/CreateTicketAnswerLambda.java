/*
 * No-argument callback for the create-ticket screen that forwards its four captured values to one
 * of three media actions chosen by variant. Variant 0 picks media, 1 takes a photo, and any other
 * value picks a file.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.compose.runtime.f1_2;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class CreateTicketAnswerLambda implements Function0 {
    public final int variant;
    public final CreateTicketViewModel viewModel;
    public final AnswerClickData answerClickData;
    public final CoroutineScope scope;
    public final f1_2 state;

    /**
     * Here the variant comes last in the argument list, unlike ConversationRepositoryLambda, which
     * takes it first.
     */
    public CreateTicketAnswerLambda(CreateTicketViewModel createTicketViewModel, AnswerClickData answerClickData, CoroutineScope coroutineScope, f1_2 state, int variant) {
        this.variant = variant;
        this.viewModel = createTicketViewModel;
        this.answerClickData = answerClickData;
        this.scope = coroutineScope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Every branch passes the same four captured fields in the same order; only the
                // target method changes.
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.pickMedia(this.viewModel, this.answerClickData, this.scope, this.state);
            case 1:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.takePhoto(this.viewModel, this.answerClickData, this.scope, this.state);
            default:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.pickFile(this.viewModel, this.answerClickData, this.scope, this.state);
        }
    }
}
