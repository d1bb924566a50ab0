/*
 * Handles an AAC outcome from TerminalActionAnalysisData and resumes the session otherwise. A
 * static nextHandlerId helper caches a value from Metrics.read() and refreshes it only
 * periodically.
 */
package com.s.actionrules;

import com.s.actionanalysis.TerminalActionAnalysisData;
import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import metrics.Metrics;

import org.jetbrains.annotations.NotNull;

final public class CompliancePolicyHandler implements ResultListener {
    @Override
    public final void receive(Emitter callback, Object param) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) param);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        TerminalActionAnalysisData it = (TerminalActionAnalysisData) session.data();
        if (it.isAAC) {
            // The PID limit path needs all three: limit reached, ODA performed and CDA not failed;
            // an AAC with the limit reached but cdaFailed set is declined.
            if (it.pidLimitReached && !it.offlineDataAuthenticationWasNotPerformed && !it.cdaFailed) {
                session.pidLimitReached();
            } else {
                session.decline();
            }
        } else {
            session.resume();
        }
    }

    public static int callCounter;
    /**
     * Last value from Metrics.read(); with callCounter at its initial 0, the first nextHandlerId
     * call refreshes it.
     */
    public static int handlerId;

    // Refreshes the cached value only once every 7206918 calls.
    public static int nextHandlerId() {
        return (((callCounter++) % 7206918) != 0) ? handlerId : (handlerId = Metrics.read());
    }
}
