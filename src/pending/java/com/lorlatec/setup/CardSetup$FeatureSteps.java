package com.lorlatec.setup;

import com.lorlatec.carddata.FeatureDataFactory;
import com.lorlatec.features.DataStorageStep;
import com.lorlatec.features.ExtendedLoggingStep;
import com.lorlatec.features.FeatureCheckStep;
import com.lorlatec.features.FeatureFlagStep;
import com.lorlatec.features.TearingRecoveryStep;
import com.s.ed.PaymentSession;
import com.lorlatec.flow.Pipeline;
import com.s.ed.ResultListener;
import com.lorlatec.routing.Continuation;

import org.jetbrains.annotations.NotNull;

public final class CardSetup$FeatureSteps implements ResultListener {
    @Override
    public final void handle(@NotNull PaymentSession session) {
        session.runPipelineWith(new FeatureDataFactory(), new Pipeline().then(new DataStorageStep()).then(new ExtendedLoggingStep()).then(new TearingRecoveryStep()).then(new FeatureFlagStep()).then(new FeatureCheckStep()));
    }

    @Override
    public final void route(Continuation callback, Object value) {
        ResultListener.Dispatcher.dispatch(this, callback, (PaymentSession) value);
    }
}
