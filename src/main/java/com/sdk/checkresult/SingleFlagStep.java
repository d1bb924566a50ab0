/*
 * Like the combined variant, but with one flag per case: flagAtIndexOne applies when the value
 * matched and mismatchFlag when it did not. The outcome setting is enabled exactly when the chosen
 * flag is false.
 */
package com.sdk.checkresult;

import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.sdk.outcome.OutcomeSettings;

import org.jetbrains.annotations.NotNull;

public final class SingleFlagStep implements ResultListener {

    // ============ Публичные методы ============

    @Override
    public void receive(Emitter action, Object o) {
        ResultListener.Dispatcher.receive(this, action, (PaymentSession) o);
    }

    @Override
    public void onResult(@NotNull PaymentSession you) {
        CheckContext requirement = (CheckContext) you.data();
        boolean checker = requirement.matches ? (requirement.flags.flagAtIndexOne) : (requirement.flags.mismatchFlag);
        OutcomeSettings settings = you.getProcessingData().getOutcomeSettings();
        settings.setEnabled(!checker);
    }
}
