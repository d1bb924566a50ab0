/*
 * Turns the outcome setting off when the check result calls for it. For a matching value either of
 * the two match flags disables it, and for a mismatch either of the two mismatch flags does. If
 * both flags of the relevant pair are false, it is enabled.
 */
package com.sdk.checkresult;

import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.sdk.outcome.OutcomeSettings;

import org.jetbrains.annotations.NotNull;

public final class CombinedFlagStep implements ResultListener {

    // ============ Публичные методы ============

    @Override
    public void receive(Emitter action, Object o) {
        ResultListener.Dispatcher.receive(this, action, (PaymentSession) o);
    }

    @Override
    public void onResult(@NotNull PaymentSession you) {
        CheckContext requirement = (CheckContext) you.data();
        OutcomeSettings settings = you.getProcessingData().getOutcomeSettings();
        boolean entryPointStep;
        if (requirement.matches) {
            entryPointStep = requirement.flags.matchFirst || requirement.flags.matchSecond;
        } else {
            entryPointStep = requirement.flags.mismatchFirst || requirement.flags.mismatchSecond;
        }
        settings.setEnabled(!entryPointStep);
    }
}
