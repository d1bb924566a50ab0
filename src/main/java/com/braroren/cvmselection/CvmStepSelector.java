/*
 * Starts a nested pipeline of CcvStep, SignatureCvmStep and CdCvmStep, fed by a provider of
 * mobile-only CDCVM data. The provider is fixed at construction, and the public constructor
 * supplies a CdCvmDataProvider. Each result builds a fresh three-step chain.
 */
package com.braroren.cvmselection;

import com.s.bb.CcvStep;
import com.s.bb.CdCvmStep;
import com.s.bb.SignatureCvmStep;
import com.s.cdcvm.CdCvmMobileOnlyData;
import com.s.cdcvm.CdCvmDataProvider;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class CvmStepSelector implements ResultListener {

    private final ValueProvider<CdCvmMobileOnlyData> dataProvider;

    private CvmStepSelector(@NotNull ValueProvider<CdCvmMobileOnlyData> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public CvmStepSelector() {
        this(new CdCvmDataProvider());
    }

    @Override
    public final void receive(Emitter runner, Object obj) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        // Order matters: CcvStep and SignatureCvmStep resume when their conditions do not hold, so
        // CdCvmStep runs last and fails the session if its own conditions also do not hold.
        SessionPipeline chain = new SessionPipeline().chain(new CcvStep())
                .chain(new SignatureCvmStep())
                .chain(new CdCvmStep());
        session.launch(dataProvider, chain);
    }
}
