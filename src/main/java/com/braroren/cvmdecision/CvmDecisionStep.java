/*
 * Decides how the CVM stage of a payment session ends: it either marks the result complete and
 * resumes, or finishes the session. When the capabilities require CVM it always completes.
 * Otherwise it completes only if PIN or signature was selected, and it finishes the session when
 * neither was chosen.
 */
package com.braroren.cvmdecision;

import com.braroren.cvmdata.CvmData;
import com.s.cvm.CardQualifiers;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class CvmDecisionStep implements ResultListener {

    /**
     * Marks the CVM result completed and then resumes the session; both branches that continue use
     * this pair in this order.
     */
    private static void completeCvm(PaymentSession<CvmData> session) {
        session.data().result.markCompleted();
        session.resume();
    }

    @Override
    public final void receive(Emitter runner, Object obj) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        if (((CvmData) session.data()).capabilities.isCvmRequired()) {
            completeCvm(session);
        } else {
            CardQualifiers selection = ((CvmData) session.data()).selection;
            selection.isPinSelected();
            selection.isSignatureSelected();
            if (selection.isPinSelected() || selection.isSignatureSelected()) {
                completeCvm(session);
            } else {
                session.finish();
            }
        }
    }
}
