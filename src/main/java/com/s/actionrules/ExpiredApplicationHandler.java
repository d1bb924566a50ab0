/*
 * Handles the expired-application case of TerminalActionAnalysisData: an unexpired application
 * simply resumes, while an expired one is declined, sent online or resumed depending on two
 * configured flags.
 */
package com.s.actionrules;

import com.s.actionanalysis.TerminalActionAnalysisData;
import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class ExpiredApplicationHandler implements ResultListener {
    @Override
    public final void receive(Emitter callback, Object param) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) param);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        TerminalActionAnalysisData it = (TerminalActionAnalysisData) session.data();
        boolean isTerminate = it.expiredApplication;
        if (!isTerminate) {
            session.resume();
        } else {
            // Decline takes precedence: with both declineIfCardExpired and
            // processOnlineIfCardExpired set the session is declined, and with neither set an
            // expired application still resumes.
            if (it.declineIfCardExpired) {
                session.decline();
            } else if (it.processOnlineIfCardExpired) {
                session.goOnline();
            } else {
                session.resume();
            }
        }
    }
}
