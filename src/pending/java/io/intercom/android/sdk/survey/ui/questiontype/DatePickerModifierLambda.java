/*
 * Holds the arguments for a date or time input so they can be replayed later through a
 * two-argument Kotlin function. invoke takes a Composer and a boxed Integer and unboxes the
 * integer. It then passes it, together with the captured modifier, answer, onAnswer and changed
 * values, to restartDateInput when lambdaId is 0 and to restartTimeInput for any other id.
 */
package io.intercom.android.sdk.survey.ui.questiontype;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.p_2;

import io.intercom.android.sdk.survey.ui.models.Answer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerModifierLambda implements Function2 {
    public final int lambdaId;
    public final p_2 modifier;
    public final int changed;
    public final Answer answer;
    public final Function1 onAnswer;

    /**
     * changed and lambdaId are both int parameters next to each other, so swapping them still
     * compiles but picks the wrong branch or forwards the wrong flag value.
     */
    public DatePickerModifierLambda(p_2 modifier, Answer answer, Function1 onAnswer, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
        this.answer = answer;
        this.onAnswer = onAnswer;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return DatePickerQuestionKt.restartDateInput(this.modifier, this.answer, this.onAnswer, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return DatePickerQuestionKt.restartTimeInput(this.modifier, this.answer, this.onAnswer, this.changed, composer, intValue);
            }
        }
    }
}
