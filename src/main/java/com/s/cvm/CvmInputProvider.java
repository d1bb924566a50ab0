package com.s.cvm;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;
import com.braroren.cvmdata.CvmData;

/**
 * Bundles the m, j, i and k values from the processing data into a CvmData for the CVM steps.
 */
public final class CvmInputProvider implements ValueProvider
{
    @Override
    public Object provide(final PaymentSession session) {
        final ProcessingData processingData = session.getProcessingData();
        return new CvmData(processingData.m(), processingData.j(), processingData.i(), processingData.k());
    }
}
