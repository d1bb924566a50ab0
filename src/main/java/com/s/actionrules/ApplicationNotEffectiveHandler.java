/*
 * Routes a payment session by the applicationNotEffectiveYet flag of its
 * TerminalActionAnalysisData: the session goes online when the flag is set and otherwise resumes,
 * so exactly one of the two calls happens per result.
 */
package com.s.actionrules;

import com.s.actionanalysis.TerminalActionAnalysisData;
import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class ApplicationNotEffectiveHandler implements ResultListener {
    @Override
    public final void receive(Emitter callback, Object param) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) param);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        TerminalActionAnalysisData it = (TerminalActionAnalysisData) session.data();
        if (!it.applicationNotEffectiveYet) {
            session.resume();
        } else {
            session.goOnline();
        }
    }
}
