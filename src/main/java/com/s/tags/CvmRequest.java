package com.s.tags;

import com.s.data.DataBlock;
import com.s.emv.GenericProbe;
import com.s.emv.ProbeIdLookup;

/**
 * A mag-stripe CVM capability data object (EMV Book C-2 DF811E/DF812C): the CVM code sits in the
 * high nibble of its one byte (0 no CVM, 1 signature, 2 online PIN, F not applicable).
 */
public class CvmRequest extends GenericProbe {
    public static final int NO_CVM = 0x0;
    public static final int SIGNATURE = 0x1;
    public static final int ONLINE_PIN = 0x2;
    public static final int NOT_APPLICABLE = 0xF;

    public CvmRequest(int id, DataBlock dataBlock) {
        super(ProbeIdLookup.lookup(id), dataBlock == null ? DataBlock.allocate(1) : dataBlock);
    }

    /** Sets the default: no CVM. */
    public void initialize() {
        setCvm(NO_CVM);
    }

    public void setCvm(int code) {
        dataBlock.setByte(0, (byte) ((code & 0x0F) << 4 | (dataBlock.byteAt(0) & 0x0F)));
    }

    public int getCvm() {
        return (dataBlock.byteAt(0) >> 4) & 0x0F;
    }
}
