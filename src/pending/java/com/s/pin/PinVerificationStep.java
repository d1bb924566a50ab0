package com.s.pin;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.braroren.bits.FlagByte;
import com.braroren.cvmdata.CvmData;
import com.braroren.flow.DataProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.braroren.flow.StepChain;
import com.s.bc.PinOfflineStep;
import com.braroren.pinsteps.PinUnsupportedStep;
import com.braroren.runner.StepRunner;
import com.s.signaturedata.SignatureAndNoCvmData;
import com.braroren.signaturedata.SignatureAndNoCvmDataProvider;
import com.braroren.signatureselection.SignatureSelectorStep;

import org.jetbrains.annotations.NotNull;

/**
 * Chooses how the cardholder is verified once PIN is or is not selected, falling back to signature
 * selection.
 */
public final class PinVerificationStep implements ResultListener {

    private final DataProvider<SignatureAndNoCvmData> dataProvider;


    private PinVerificationStep(@NotNull DataProvider<SignatureAndNoCvmData> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public PinVerificationStep() {
        this(new SignatureAndNoCvmDataProvider());
    }

    @Override
    public final void accept(StepRunner runner, Object obj) {
        ResultListener.DefaultImpls.accept(this, runner, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        // Online PIN is only chosen when PIN is selected and online PIN is supported; otherwise a
        // nested chain ends in signature selection.
        if (((CvmData) session.data()).selection.isPinSelected()) {
            if (((CvmData) session.data()).capabilities.isOnlinePinSupported()) {
                ((CvmData) session.data()).indicators.flags.set(FlagByte.Bit.THIRD, true);

                // Outcome records ONLINE_PIN; the other fields are left at their null or zero
                // values.
                session.transaction().outcomeParameters = new OutcomeParameters(null, null,
                        CardholderVerificationMethod.ONLINE_PIN, null, null, null, null, null, null, null, 0L, null,
                        4091, null);
                session.proceed();
            } else {
                // PIN selected but online PIN unsupported: the unsupported step runs, then
                // signature selection, on signature and no-CVM data.
                StepChain chain = new StepChain<>().with(new PinUnsupportedStep())
                        .with(new SignatureSelectorStep());
                session.runSteps(dataProvider, chain);
            }
        } else {
            // PIN not selected: the offline PIN step runs before signature selection.
            StepChain chain = new StepChain<>().with(new PinOfflineStep())
                    .with(new SignatureSelectorStep());
            session.runSteps(dataProvider, chain);
        }
    }
}
