/*
 * Holds an answer, its onAnswer callback, an onClick action and a changed value, and replays them
 * through a two-argument Kotlin function: lambdaId 0 forwards to restartDatePickerQuestion and any
 * other id forwards to restartDatePickerRow.
 */
package io.intercom.android.sdk.survey.ui.questiontype;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.survey.ui.models.Answer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerQuestionLambda implements Function2 {
    public final int lambdaId;
    public final int changed;
    public final Answer answer;
    public final Function1 onAnswer;
    public final Function0 onClick;

    /**
     * changed and lambdaId are int parameters next to each other, so their order must match the
     * call site; a swap still compiles.
     */
    public DatePickerQuestionLambda(Answer answer, Function1 onAnswer, Function0 onClick, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.answer = answer;
        this.onAnswer = onAnswer;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) p1;
                // A null p2 throws NullPointerException when it is unboxed, and a non-Integer
                // throws ClassCastException, before anything is forwarded.
                int intValue = ((Integer) p2).intValue();
                return DatePickerQuestionKt.restartDatePickerQuestion(this.answer, this.onAnswer, this.onClick, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return DatePickerQuestionKt.restartDatePickerRow(this.answer, this.onAnswer, this.onClick, this.changed, composer, intValue);
            }
        }
    }
}
