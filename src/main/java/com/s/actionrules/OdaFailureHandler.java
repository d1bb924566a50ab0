/*
 * Acts on offline data authentication problems only when the analysis produced a TC, resuming in
 * every other case. When ODA was not performed or CDA failed, the session switches interface, goes
 * online or resumes, in that order of preference.
 */
package com.s.actionrules;

import com.s.actionanalysis.TerminalActionAnalysisData;
import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class OdaFailureHandler implements ResultListener {
    @Override
    public final void receive(Emitter callback, Object param) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) param);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        TerminalActionAnalysisData it = (TerminalActionAnalysisData) session.data();
        boolean isTerminate = it.isTc;
        // Example: isTc and cdaFailed true, switchOtherInterfaceIfOdaFailed false and
        // processOnlineIfCdaFailed true skips this branch and goes online.
        if (!isTerminate || (!it.offlineDataAuthenticationWasNotPerformed && !it.cdaFailed)) {
            session.resume();
        } else {
            if (it.switchOtherInterfaceIfOdaFailed) {
                session.switchInterface();
            } else if (it.processOnlineIfCdaFailed) {
                session.goOnline();
            } else {
                session.resume();
            }
        }
    }
}
