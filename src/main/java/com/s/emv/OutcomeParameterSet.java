package com.s.emv;

import com.s.data.DataBlock;
import com.s.outcome.OutcomeStatus;
import com.s.outcome.StartPoint;

/**
 * Outcome Parameter Set (DF8129, 8 bytes): status, start, online response data, CVM, flags,
 * alternate interface, field off request, removal timeout. Starts with every field N/A.
 */
public class OutcomeParameterSet extends GenericProbe {

    public OutcomeParameterSet() {
        super(ProbeIdLookup.lookup(0xDF8129),
                DataBlock.fromBytes(new byte[]{(byte) 0xF0, (byte) 0xF0, (byte) 0xF0, (byte) 0xF0,
                        0x00, (byte) 0xF0, (byte) 0xFF, 0x00}));
    }

    public void setStatus(OutcomeStatus status) {
        dataBlock.setByte(0, status.code);
    }

    public void setStart(StartPoint start) {
        dataBlock.setByte(1, start.code);
    }

    /** FF: N/A; else the hold time in units of 100 ms. */
    public void setFieldOffRequest(byte holdTime) {
        dataBlock.setByte(6, holdTime);
    }

    /** Byte 5 bit 5: discretionary data present. */
    public void setDiscretionaryDataPresent() {
        dataBlock.setBit(4, 5, true);
    }
}
