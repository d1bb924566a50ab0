package com.s.kernel;

import com.s.data.DataBlock;
import com.s.emv.CardRegistry;
import com.s.emv.DiscretionaryRecord;
import com.s.emv.GenericProbe;
import com.s.emv.OutcomeParameterSet;
import com.s.emv.ProbeIdLookup;
import com.s.hl.TransactionStatus2;
import com.s.outcome.L2Error;
import com.s.outcome.OutcomeStatus;

import java.io.ByteArrayOutputStream;

/**
 * Builds the kernel's outcome: the outcome parameter set, the error indication and the
 * discretionary data, handed out as the OUT signal.
 */
public class OutcomeBuilder {

    public final OutcomeParameterSet outcomeParameterSet = new OutcomeParameterSet();
    public final ErrorIndicationData errorIndication = new ErrorIndicationData();
    public final OutSignal outSignal = new OutSignal();
    public GenericProbe discretionaryData;

    /** Discretionary Data (FF8106) carrying the error indication. */
    public void createDiscretionaryData() {
        byte[] value = errorIndication.getDataBlock().getBytes();
        ByteArrayOutputStream tlv = new ByteArrayOutputStream();
        tlv.write(0xDF);
        tlv.write(0x81);
        tlv.write(0x15);
        tlv.write(value.length);
        tlv.write(value, 0, value.length);
        discretionaryData = new DiscretionaryRecord(ProbeIdLookup.lookup(0xFF8106), DataBlock.fromBytes(tlv.toByteArray()));
    }

    /** A kernel (L2) error ends the application. */
    public CardRegistry sendError(L2Error error) {
        errorIndication.setL2Error(error);
        return endApplication();
    }

    /** A terminal (L3) error, such as a missing amount, ends the application. */
    public CardRegistry sendInstruction(TransactionStatus2 error) {
        errorIndication.setL3Error(error);
        return endApplication();
    }

    private CardRegistry endApplication() {
        outcomeParameterSet.setStatus(OutcomeStatus.END_APPLICATION);
        createDiscretionaryData();
        outSignal.outcomeParameterSet = outcomeParameterSet;
        return outSignal.withDiscretionaryData(discretionaryData).build();
    }
}
