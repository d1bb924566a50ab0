/*
 * Declines the session when any of three conditions in TerminalActionAnalysisData holds (service
 * not allowed for the card product, card on the terminal exception file, ICC data missing) and
 * resumes it otherwise.
 */
package com.s.actionrules;

import com.s.actionanalysis.TerminalActionAnalysisData;
import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class DeclineConditionsHandler implements ResultListener {
    @Override
    public final void receive(Emitter callback, Object param) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) param);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        TerminalActionAnalysisData it = (TerminalActionAnalysisData) session.data();
        // isTerminate is true only when all three flags are false; for example iccDataMissing
        // alone being set makes it false, which leads to decline.
        boolean isTerminate = !(it.requestedServiceNotAllowedForCardProduct
                || it.cardAppearsOnTerminalExceptionFile
                || it.iccDataMissing);
        if (isTerminate) {
            session.resume();
        } else {
            session.decline();
        }
    }
}
