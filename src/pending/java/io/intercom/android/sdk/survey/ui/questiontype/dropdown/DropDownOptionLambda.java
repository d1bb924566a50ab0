/*
 * Picks one of three onAnswerChange handlers by lambdaId, applies it to the Answer passed to
 * invoke and returns whatever that handler returns.
 */
package io.intercom.android.sdk.survey.ui.questiontype.dropdown;

import io.intercom.android.sdk.survey.ui.models.Answer;

import kotlin.jvm.functions.Function1;

public final class DropDownOptionLambda implements Function1 {
    public final int lambdaId;

    public DropDownOptionLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Ids 0 and 1 pick the $2 and $3 handlers; every other id, including out-of-range values,
        // uses the $4 handler.
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$DropDownQuestionKt$2.onAnswerChange((Answer) p1);
            case 1:
                return ComposableSingletons$DropDownQuestionKt$3.onAnswerChange((Answer) p1);
            default:
                return ComposableSingletons$DropDownQuestionKt$4.onAnswerChange((Answer) p1);
        }
    }
}
