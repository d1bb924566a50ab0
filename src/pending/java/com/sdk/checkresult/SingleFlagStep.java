package com.sdk.checkresult;

import com.sdk.action.Action;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.sdk.outcome.OutcomeSettings;

import org.jetbrains.annotations.NotNull;

public final class SingleFlagStep implements ResultListener {

    // ============ Публичные методы ============

    @Override
    public void handle(Action action, Object o) {
        ResultListener.Dispatcher.dispatch(this, action, (PaymentSession) o);
    }

    @Override
    public void execute(@NotNull PaymentSession you) {
        CheckContext requirement = (CheckContext) you.context();
        // On a match only flagAtIndexOne counts, otherwise only mismatchFlag, so exactly one flag
        // decides.
        boolean checker = requirement.matches ? (requirement.flags.flagAtIndexOne) : (requirement.flags.mismatchFlag);
        OutcomeSettings settings = you.processingData().getOutcomeSettings();
        // A set flag disables the outcome settings.
        settings.setEnabled(!checker);
    }
}
