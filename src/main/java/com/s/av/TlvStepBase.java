/*
 * Template for steps that build a TLV from the session, test it against a matcher and branch on
 * the result. onResult calls buildTlv and then checker. By default a match resumes the session and
 * a miss fails it with CHECK_FAILED, and subclasses may override either outcome.
 */
package com.s.av;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.braroren.flow.StepError;
import com.braroren.flow.StepFailures;
import com.braroren.match.Matcher;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TlvStepBase<InputData> implements ResultListener<InputData> {

    @Override
    public final void receive(Emitter<? super PaymentSession<InputData>> runner, PaymentSession<InputData> obj) {
        ResultListener.Dispatcher.receive(this, runner, obj);
    }

    @NotNull
    public abstract String name();

    @NotNull
    public abstract Matcher<Tlv> checker();

    @NotNull
    public abstract Tlv buildTlv(@NotNull PaymentSession<InputData> session);

    @Override
    public final void onResult(@NotNull PaymentSession<InputData> session) {
        Tlv tlv = buildTlv(session);
        // checker() is called on every result, so TlvStep, which wraps its matcher in a
        // NamedMatcher, creates a new wrapper each time.
        if (checker().matches(tlv)) {
            onRecognised(tlv, session);
        } else {
            onUnrecognised(tlv, session);
        }
    }

    public void onRecognised(@NotNull Tlv tlv, @NotNull PaymentSession<InputData> session) {
        session.resume();
    }

    /**
     * The TLV parameter is declared nullable here, unlike onRecognised, so overrides must handle
     * null.
     */
    public void onUnrecognised(@Nullable Tlv tlv, @NotNull PaymentSession<InputData> session) {
         StepFailures.Companion.fail(session, StepError.CHECK_FAILED, null, false, 6);
    }

}
