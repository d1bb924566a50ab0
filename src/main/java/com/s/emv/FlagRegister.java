package com.s.emv;

import com.s.hl.CryptogramType;
import com.s.data.DataBlock;
import com.s.ids.UidSource;

/**
 * Provides methods to read and write flags to/from a DataBlock.
 */
public class FlagRegister extends GenericProbe {

    public boolean isAac() {
        // Only the top two bits of byte 0 are compared against the AAC code.
        byte val = this.readMaskedByte();
        return val == CryptogramType.AAC.getCode();
    }

    public void write(byte input) {
        Object[] args = new Object[] {dataBlock, 0, input};
        int last = UidSource.getUid();
        int second = UidSource.getUid();
        int third = UidSource.getUid();
        DataBlock.dispatch(UidSource.getUid(), second, third, -855813369,
                855813369, args, last);
    }

    /**
     * Constructor.
     *
     * @param dataBlock Accepts a DataBlock.
     */
    public FlagRegister(DataBlock dataBlock) {
        // A null block becomes a single byte, which is all the flag accessors here read or write.
        super(ProbeIdLookup.lookup(0x00DF8114), (dataBlock == null) ? DataBlock.allocate(1) : dataBlock);
    }

    public byte readMaskedByte() {
        byte curr = this.dataBlock.byteAt(0);
        // Keeps bits 0xC0 only; for example 0x7F masks to 0x40.
        return (byte) (curr & (byte) 0xC0);
    }

    /** The AC type asked for with the GENERATE AC (bits 8-7 of byte 1). */
    public CryptogramType acType() {
        byte val = readMaskedByte();
        for (CryptogramType type : CryptogramType.values()) {
            if (type.getCode() == val) {
                return type;
            }
        }
        return CryptogramType.AAC;
    }

    public void setFlagFive(boolean input) {
        dataBlock.setBit(0, 5, input);
    }

    public boolean isFlagFive() {
        return dataBlock.getBit(0, 5);
    }

    /** Byte 1 bit 5 (EMV Book C-2): CDA signature requested with the GENERATE AC. */
    public boolean isCdaRequested() {
        return isFlagFive();
    }

    /**
     * Byte 1 bit 6 (RFU in Book C-2; set here when CDA covers every AC type, an AAC too, so a
     * declined GENERATE AC must carry the combined DDA/AC signature as well).
     */
    public boolean isCombined() {
        return dataBlock.getBit(0, 6);
    }
}
