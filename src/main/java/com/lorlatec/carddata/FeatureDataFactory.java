/*
 * Supplies the value for the feature-step pipeline: an OptionalFeatureData copied from the
 * session's entry-point candidate, or one with every flag false when that candidate is null.
 */
package com.lorlatec.carddata;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.s.ed.PaymentSession;
import com.s.ed.ValueProvider;
public final class FeatureDataFactory implements ValueProvider {
    @Override
    public final Object provide(PaymentSession session) {
        Candidate candidate = session.getProcessingData().entryPoint.candidate;
        if (candidate != null) {
            return new OptionalFeatureData(candidate);
        } else {
            return new OptionalFeatureData();
        }
    }
}
