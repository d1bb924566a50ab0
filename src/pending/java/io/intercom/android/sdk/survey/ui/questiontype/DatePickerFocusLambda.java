/*
 * Wraps one of two focus actions as a no-argument Kotlin function: lambdaId 0 calls focusDateInput
 * and any other value calls focusTimeInput, each getting the captured focus and state objects as
 * they were passed in.
 */
package io.intercom.android.sdk.survey.ui.questiontype;

import androidx.compose.runtime.f1_2;
import androidx.compose.ui.focus.m;

import kotlin.jvm.functions.Function0;

public final class DatePickerFocusLambda implements Function0 {
    public final int lambdaId;
    public final m focus;
    public final f1_2 state;

    public DatePickerFocusLambda(m focus, f1_2 state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.focus = focus;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched, so 1, -1 or any other id falls through to the time-input branch.
        switch (this.lambdaId) {
            case 0:
                return DatePickerQuestionKt.focusDateInput(this.focus, this.state);
            default:
                return DatePickerQuestionKt.focusTimeInput(this.focus, this.state);
        }
    }
}
