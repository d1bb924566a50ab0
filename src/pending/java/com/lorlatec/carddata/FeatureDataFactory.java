package com.lorlatec.carddata;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.s.ed.PaymentSession;
import com.lorlatec.flow.StateFactory;

public final class FeatureDataFactory implements StateFactory {
    @Override
    public final Object create(PaymentSession session) {
        Candidate candidate = session.processingData().entryPoint.candidate;
        if (candidate != null) {
            return new OptionalFeatureData(candidate);
        } else {
            return new OptionalFeatureData();
        }
    }
}
