/*
 * When a session result arrives, launches a nested pipeline whose value comes from
 * FeatureDataFactory and whose steps run in chained order: data storage, flag L, flag M, feature
 * gate, then value check.
 */
package com.lorlatec.setup;

import com.lorlatec.carddata.FeatureDataFactory;
import com.payment.features.DataStorageStep;
import com.payment.features.FlagLStep;
import com.payment.features.ValueCheckStep;
import com.payment.features.FeatureGateStep;
import com.payment.features.FlagMStep;
import com.s.ed.PaymentSession;
import com.s.ed.SessionPipeline;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class CardSetup$FeatureSteps implements ResultListener {
    @Override
    public final void onResult(@NotNull PaymentSession session) {
        session.launch(new FeatureDataFactory(), new SessionPipeline().chain(new DataStorageStep()).chain(new FlagLStep()).chain(new FlagMStep()).chain(new FeatureGateStep()).chain(new ValueCheckStep()));
    }

    @Override
    public final void receive(Emitter callback, Object value) {
        // The cast means a value that is not a PaymentSession throws ClassCastException before the
        // dispatcher is reached.
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) value);
    }
}
