/*
 * Handles the PIN branch of CVM. If PIN was selected and online PIN is supported, it sets an
 * indicator flag, records an ONLINE_PIN outcome and resumes. If PIN was selected but online PIN is
 * unsupported, or PIN was not selected, it launches a nested pipeline ending in
 * SignatureSelectorStep. Both nested launches are fed by the same SignatureAndNoCvmData provider,
 * fixed at construction.
 */
package com.s.pin;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.braroren.bits.FlagByte;
import com.braroren.cvmdata.CvmData;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import com.s.bc.PinOfflineStep;
import com.braroren.pinsteps.PinUnsupportedStep;
import com.core.pipeline.Emitter;
import com.s.signaturedata.SignatureAndNoCvmData;
import com.braroren.signaturedata.SignatureAndNoCvmDataProvider;
import com.braroren.signatureselection.SignatureSelectorStep;

import org.jetbrains.annotations.NotNull;

public final class PinVerificationStep implements ResultListener {

    /**
     * Supplies the SignatureAndNoCvmData that the nested steps cast session.data() to; the public
     * constructor uses SignatureAndNoCvmDataProvider.
     */
    private final ValueProvider<SignatureAndNoCvmData> dataProvider;


    private PinVerificationStep(@NotNull ValueProvider<SignatureAndNoCvmData> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public PinVerificationStep() {
        this(new SignatureAndNoCvmDataProvider());
    }

    @Override
    public final void receive(Emitter runner, Object obj) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        if (((CvmData) session.data()).selection.isPinSelected()) {
            if (((CvmData) session.data()).capabilities.isOnlinePinSupported()) {
                ((CvmData) session.data()).indicators.flags.set(FlagByte.Bit.THIRD, true);

                // Here the outcome goes on the transaction, whereas the CVM steps in com.s.bb
                // write theirs to the processing data.
                session.transaction().outcomeParameters = new OutcomeParameters(null, null,
                        CardholderVerificationMethod.ONLINE_PIN, null, null, null, null, null, null, null, 0L, null,
                        4091, null);
                // Resumes rather than finishing, so the main pipeline continues after online PIN
                // is chosen.
                session.resume();
            } else {
                // PinUnsupportedStep runs before SignatureSelectorStep, which then picks the CDCVM
                // path or the no-CVM path.
                SessionPipeline chain = new SessionPipeline().chain(new PinUnsupportedStep())
                        .chain(new SignatureSelectorStep());
                session.launch(dataProvider, chain);
            }
        } else {
            // When PIN is not selected, PinOfflineStep takes the place of PinUnsupportedStep ahead
            // of the same selector.
            SessionPipeline chain = new SessionPipeline().chain(new PinOfflineStep())
                    .chain(new SignatureSelectorStep());
            session.launch(dataProvider, chain);
        }
    }
}
