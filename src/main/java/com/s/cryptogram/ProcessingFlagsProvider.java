/*
 * Builds a ProcessingFlags snapshot from the session's processing data, taking values from the
 * action analysis result, the entry point candidate, the TVR and the processing data itself.
 */
package com.s.cryptogram;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;

public final class ProcessingFlagsProvider implements ValueProvider {
    @Override
    public final Object provide(PaymentSession session) {
        ProcessingData data = session.getProcessingData();
        Candidate c = data.entryPoint.candidate;
        // Arguments are positional booleans in ProcessingFlags constructor order;
        // hasCardholderVerification receives the tc flag, and a null candidate yields
        // defaultCandidate false.
        return new ProcessingFlags(
                data.m().isOnlineCryptogramRequired(),
                data.actionAnalysisResult().tc,
                data.actionAnalysisResult().arqc,
                c != null ? c.isDefault() : false,
                data.tvr().cdaFailed(),
                data.iccDataMissing,
                data.tvr().offlineDataAuthenticationWasNotPerformed()
        );
    }

}
