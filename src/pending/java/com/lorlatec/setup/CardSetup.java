package com.lorlatec.setup;


import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.SessionPipeline;
import com.s.ed.ResultListener;
import com.lorlatec.routing.Continuation;

import org.jetbrains.annotations.NotNull;

public final class CardSetup implements ResultListener {
    private final CardSetup$FeatureSteps featureSteps;
    private final ResultListener flagStep;
    private final CardSetup$RecordSteps recordSteps;

    public CardSetup() {
        this.featureSteps = new CardSetup$FeatureSteps();
        this.flagStep = new ResultListener() {
            public static int counter;
            public static int cachedValue;

            // Refreshes the cached value once every 5206015 calls.
            public static int nextId() {
                int current = counter;
                int remainder = current % 5206015;
                counter = current + 1;
                if (remainder != 0) {
                    return cachedValue;
                }
                return cachedValue = (int) android.os.Process.getStartUptimeMillis();
            }

            @Override
            public final void onResult(@NotNull PaymentSession session) {
                var pipelineSession = session.getProcessingData();
                var pipelineSession2 = session.getProcessingData();
                var pipelineSession3 = session.getProcessingData();

                boolean storedSession = pipelineSession.storedSessionFlag;
                boolean cardIdCheck = pipelineSession2.cardIdCheckFlag;
                boolean extraCheck = pipelineSession3.extraCheckFlag;

                session.resume();
            }

            @Override
            public final void receive(Emitter callback, Object value) {
                ResultListener.Dispatcher.receive(this, callback, (PaymentSession) value);
            }
        };
        this.recordSteps = new CardSetup$RecordSteps();
    }

    @Override
    public final void handle(@NotNull PaymentSession session) {
        session.launchDefault(new SessionPipeline().chain(this.featureSteps).chain(this.flagStep));
    }

    @Override
    public final void route(Continuation callback, Object value) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) value);
    }
}
