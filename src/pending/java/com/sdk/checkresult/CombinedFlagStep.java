package com.sdk.checkresult;

import com.sdk.action.Action;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.sdk.outcome.OutcomeSettings;

import org.jetbrains.annotations.NotNull;

public final class CombinedFlagStep implements ResultListener {

    // ============ Публичные методы ============

    @Override
    public void handle(Action action, Object o) {
        ResultListener.Dispatcher.dispatch(this, action, (PaymentSession) o);
    }

    @Override
    public void execute(@NotNull PaymentSession you) {
        // The cast assumes this step runs in a sub-flow whose context factory built a
        // CheckContext.
        CheckContext requirement = (CheckContext) you.context();
        OutcomeSettings settings = you.processingData().getOutcomeSettings();
        boolean entryPointStep;
        // Either flag of the branch chosen by the match result is enough to disable the outcome
        // settings.
        if (requirement.matches) {
            entryPointStep = requirement.flags.matchFirst || requirement.flags.matchSecond;
        } else {
            entryPointStep = requirement.flags.mismatchFirst || requirement.flags.mismatchSecond;
        }
        // Settings stay enabled only when both flags of that branch are false.
        settings.setEnabled(!entryPointStep);
    }
}
