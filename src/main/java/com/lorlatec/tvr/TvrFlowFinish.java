/*
 * Appended after the tag step in the sub-pipeline that TvrFlowValidation builds, and it expects
 * the session data to be a TvrState.
 */
package com.lorlatec.tvr;

import com.lorlatec.flow.FlowTarget;
import com.lorlatec.flow.FlowTransition;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import com.lorlatec.tvrstate.TvrState;

import org.jetbrains.annotations.NotNull;

// Marks the TVR state as complete and moves the flow on.
public final class TvrFlowFinish implements ResultListener {
    @Override
    public final void receive(Emitter callback, Object value) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) value);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        ((TvrState) session.data()).summary.complete();
        // Completion comes first, so the flow moves on with the summary already marked complete.
        FlowTransition.Defaults.moveTo(session, FlowTarget.NEXT, null, false, 6);
    }
}
