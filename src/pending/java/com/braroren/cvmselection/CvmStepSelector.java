package com.braroren.cvmselection;

import com.s.bb.CcvStep;
import com.s.bb.CdCvmStep;
import com.s.bb.SignatureCvmStep;
import com.s.cdcvm.CdCvmMobileOnlyData;
import com.braroren.cdcvmdata.CdCvmMobileOnlyDataProvider;
import com.braroren.flow.DataProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.braroren.flow.StepChain;
import com.braroren.runner.StepRunner;

import org.jetbrains.annotations.NotNull;

/**
 * Runs the consumer-device CVM checks on mobile-only data in a fixed order.
 */
public final class CvmStepSelector implements ResultListener {

    private final DataProvider<CdCvmMobileOnlyData> dataProvider;

    private CvmStepSelector(@NotNull DataProvider<CdCvmMobileOnlyData> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public CvmStepSelector() {
        this(new CdCvmMobileOnlyDataProvider());
    }

    @Override
    public final void accept(StepRunner runner, Object obj) {
        ResultListener.DefaultImpls.accept(this, runner, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        // Order matters: CCV is tried first, then signature, then CDCVM; each earlier step either
        // completes the session or proceeds to the next, so CdCvmStep fails the session when
        // nothing matched.
        StepChain chain = new StepChain<>().with(new CcvStep())
                .with(new SignatureCvmStep())
                .with(new CdCvmStep());
        session.runSteps(dataProvider, chain);
    }
}
