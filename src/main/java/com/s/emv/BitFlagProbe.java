package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe that checks 'bit' flags.
 */
public class BitFlagProbe extends GenericProbe {

    /**
     * Constructor with 2 arguments. DataBlock is supplied.
     *
     * @param dataBlock DataBlock to pass in.
     * @param parent    BaseProbe
     */
    public BitFlagProbe(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes 2 bytes, which covers byte indexes 0 and 1 read by the accessors
        // below.
        super(ProbeIdLookup.lookup((int) 0x00000082), (dataBlock == null) ? DataBlock.allocate(2) : dataBlock, parent);
    }

    /**
     * Reads the first bit of the first byte of the DataBlock to determine if set true.
     *
     * @return boolean True or False if bit set.
     */
    public boolean isBitOneSet() {
        // Bit positions here are 1 to 8 as passed to DataBlock.getBit; their bit order is decided
        // there.
        return dataBlock.getBit(0, 1);
    }

    /**
     * Reads the second bit of the first byte of the DataBlock to determine if set true.
     *
     * @return boolean True or False if bit set.
     */
    public boolean isBitTwoSet() {
        return dataBlock.getBit(0, 2);
    }

    /**
     * Reads the fifth bit of the first byte of the DataBlock to determine if set true.
     *
     * @return boolean True or False if bit set.
     */
    public boolean isBitFiveSet() {
        return dataBlock.getBit(0, 5);
    }

    /**
     * Reads the eighth bit of the second byte of the DataBlock to determine if set true.
     *
     * @return boolean True or False if bit set.
     */
    public boolean isByteOneBitEightSet() {
        // Needs a block of at least two bytes, since it reads byte index 1.
        return dataBlock.getBit(1, 8);
    }

    /**
     * Reads the first bit of the second byte of the DataBlock to determine if set true.
     *
     * @return boolean True or False if bit set.
     */
    public boolean isByteOneBitOneSet() {
        // Reads byte index 1, so a one-byte block supplied by a caller cannot satisfy this query.
        return dataBlock.getBit(1, 1);
    }

}
