package com.s.kernel;

import com.s.data.DataBlock;
import com.s.emv.GenericProbe;
import com.s.emv.ProbeIdLookup;
import com.s.hl.TransactionStatus2;
import com.s.outcome.L2Error;

/** Error Indication (DF8115, 6 bytes): L1, L2, L3, SW12, message on error (FF: N/A). */
public class ErrorIndicationData extends GenericProbe {

    public ErrorIndicationData() {
        super(ProbeIdLookup.lookup(0xDF8115), DataBlock.fromBytes(new byte[]{0, 0, 0, 0, 0, (byte) 0xFF}));
    }

    public void setL2Error(L2Error error) {
        dataBlock.setByte(1, error.code);
    }

    public void setL3Error(TransactionStatus2 error) {
        dataBlock.setByte(2, error.getCode());
    }
}
