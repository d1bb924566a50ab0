package com.s.emv;

import com.s.data.DataBlock;

/**
 * Class containing method for setting 4th flag.
 *
 * Assumptions: Input ~ boolean
 * DataBlock ~ 1 byte.
 */
public class FlagFourSetter extends GenericProbe {


    /**
     * Constructor.
     *
     * @param dataBlock Accepts a DataBlock.
     */
    public FlagFourSetter(DataBlock dataBlock) {
        // A null block becomes one byte, matching the single byte setFlagFour writes.
        super(ProbeIdLookup.lookup(0x00DF811F), (dataBlock == null) ? DataBlock.allocate(1) : dataBlock);
    }

    /**
     * Sets the fourth flag to true or false
     * in a byte.
     *
     * @param input true or false.
     */
    public void setFlagFour(boolean input) {
        // Only byte index 0 changes, and only bit position 4 within it.
        this.dataBlock.setBit(0, 4, input);
    }

    /** The flag as the profile rules name it (b4). */
    public void setEnabled(boolean input) {
        setFlagFour(input);
    }
}
