package com.payment.state;

import com.payment.buffers.BitBuffer;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

/** The data of the check flow: the transaction's processing data and the flags its checks raise. */
public final class CheckState {
    public final ProcessingData processingData;
    public final BitBuffer primaryState = new BitBuffer();
    public final BitBuffer secondaryState = new BitBuffer();

    public CheckState(ProcessingData processingData) {
        this.processingData = processingData;
    }
}
