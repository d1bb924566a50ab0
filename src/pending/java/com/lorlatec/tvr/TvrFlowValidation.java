package com.lorlatec.tvr;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.lorlatec.flow.FixedState;
import com.s.ed.PaymentSession;
import com.lorlatec.flow.Pipeline;
import com.s.ed.ResultListener;
import com.lorlatec.routing.Continuation;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Runs the TVR validation tag step followed by the finishing step as a
// sub-pipeline over the session's current state.
public final class TvrFlowValidation implements ResultListener {
    private final EmvTag tag;
    private final IntRange range;

    public TvrFlowValidation(@NotNull EmvTag tag, @Nullable IntRange range) {
        this.tag = tag;
        this.range = range;
    }

    @Override
    public final void route(Continuation callback, Object value) {
        ResultListener.Dispatcher.dispatch(this, callback, (PaymentSession) value);
    }

    @Override
    public final void handle(@NotNull PaymentSession session) {
        var pipeline = new Pipeline()
                .then(new TvrFlowValidationTagStep(this.tag, this.range))
                .then(new TvrFlowFinish());

        session.runPipelineWith(new FixedState(session.state()), pipeline);
    }
}
