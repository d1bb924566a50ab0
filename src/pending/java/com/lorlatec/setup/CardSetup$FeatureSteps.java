package com.lorlatec.setup;

import com.lorlatec.carddata.FeatureDataFactory;
import com.lorlatec.features.DataStorageStep;
import com.lorlatec.features.ExtendedLoggingStep;
import com.lorlatec.features.FeatureCheckStep;
import com.lorlatec.features.FeatureFlagStep;
import com.lorlatec.features.TearingRecoveryStep;
import com.s.ed.PaymentSession;
import com.s.ed.SessionPipeline;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class CardSetup$FeatureSteps implements ResultListener {
    @Override
    public final void onResult(@NotNull PaymentSession session) {
        session.launch(new FeatureDataFactory(), new SessionPipeline().chain(new DataStorageStep()).chain(new ExtendedLoggingStep()).chain(new TearingRecoveryStep()).chain(new FeatureFlagStep()).chain(new FeatureCheckStep()));
    }

    @Override
    public final void receive(Emitter callback, Object value) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) value);
    }
}
