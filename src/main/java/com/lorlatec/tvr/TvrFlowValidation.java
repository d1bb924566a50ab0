/*
 * Keeps the EMV tag and the optional range only to build a fresh TvrFlowValidationTagStep each
 * time a result arrives, with the sub-pipeline seeded by the session's own data object.
 */
package com.lorlatec.tvr;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.s.ed.FixedValueProvider;
import com.s.ed.PaymentSession;
import com.s.ed.SessionPipeline;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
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
        // The range may be null and is passed on unchanged to the tag step's base class.
        this.range = range;
    }

    @Override
    public final void receive(Emitter callback, Object value) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) value);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        var pipeline = new SessionPipeline()
                .chain(new TvrFlowValidationTagStep(this.tag, this.range))
                .chain(new TvrFlowFinish());

        // Passing session.data() keeps one state object across both steps, which TvrFlowFinish
        // relies on when it casts the data to TvrState.
        session.launch(new FixedValueProvider(session.data()), pipeline);
    }
}
