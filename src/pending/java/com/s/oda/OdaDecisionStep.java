/*
 * Chooses which pipeline to start once the offline data authentication state is known. If
 * seventhOnly and the offline flag are both false, and the cryptogram is present or either online
 * ODA support or eighthOnly is false, a six-step chain of checks runs. Otherwise the session goes
 * to outcome 0 with code 7 when k is null, or starts CryptogramCheckStep over the processing data.
 */
package com.s.oda;

import com.talrolio.mpos.sdk.core.emv.tlv.Billing;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.afl.ApplicationFileLocatorLengthCheck;
import com.s.card.CryptogramStateProvider;
import com.s.cryptogram.CryptogramCheckStep;
import com.s.cryptogram.SignedDynamicApplicationDataCheck;
import com.s.extradata.ExtraDataStep;
import com.s.flow.FixedStateProvider;
import com.s.flow.Flow;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import com.core.pipeline.Emitter;
import com.s.length.TlvLengthCheck;
import com.s.odadata.OdaState;
import com.s.readresult.ReadFollowUpStep;
import com.s.readresult.ReadResultStep;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class OdaDecisionStep implements ResultListener {
    /**
     * Only a length of exactly 8 passes for the application cryptogram, because IntRange(8, 8)
     * includes both ends.
     */
    private final IntRange lengthRange = new IntRange(8, 8);

    @Override
    public void receive(Emitter kernel, Object session) {
        ResultListener.Dispatcher.receive(this, kernel, (PaymentSession) session);
    }

    @Override
    public void onResult(@NotNull PaymentSession you) {
        boolean seventhOnly = you.getProcessingData().n().seventhOnly;
        boolean offline = ((OdaState) you.data()).offline;
        // Example: with seventhOnly false, offline false, online ODA supported, eighthOnly true
        // and no cryptogram, the inner test is false, so control falls through to the k check
        // below.
        if (!seventhOnly && !offline) {
            boolean odaForOnlineAuthorisationSupported = ((OdaState) you.data()).odaHelper
                    .isOdaForOnlineAuthorisationSupported();
            boolean eighthOnly = you.getProcessingData().n().eighthOnly;
            ProcessingData data = you.getProcessingData();
            Billing billing = Billing.APPLICATION_CRYPTOGRAM;
            Tlv tlv = data.a(billing.As());
            // A missing tag and a TLV with null content are treated the same way: cryptogram stays
            // null.
            byte[] cryptogram = tlv != null ? tlv.getContent() : null;
            if (!odaForOnlineAuthorisationSupported || !eighthOnly || cryptogram != null) {
                you.start(new CryptogramStateProvider(),
                        new SessionPipeline().chain(new TlvLengthCheck(billing, lengthRange))
                        .chain(new SignedDynamicApplicationDataCheck()).chain(new ReadResultStep())
                        .chain(new ReadFollowUpStep()).chain(new ExtraDataStep())
                        .chain(new ApplicationFileLocatorLengthCheck()));
                return;
            }
        }
        // This is the same fallback as in CryptogramCheckStep: when k is null the flow is sent to
        // outcome 0 with code 7 and no pipeline starts.
        if (you.getProcessingData().k == null) {
            Flow.Companion.goTo(you, 0, null, false, 7);
            return;
        }
        // FixedStateProvider is given the processing data itself, because the onResult of
        // CryptogramStateStep's successor, CryptogramCheckStep, casts data() to ProcessingData.
        you.start(new FixedStateProvider(you.getProcessingData()), new SessionPipeline().chain(new CryptogramCheckStep()));
    }
}
