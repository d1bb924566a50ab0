package com.s.emv;

import com.s.data.ByteOps;
import com.s.data.DataBlock;

import java.util.Arrays;

/**
 * Probe for tag 0xDF4B.
 */
public class ChecksumProbe extends GenericProbe {

    /**
     * Constructs the ChecksumProbe with the DataBlock.
     *
     * @param dataBlock DataBlock
     * @param parent    parent BaseProbe
     */
    public ChecksumProbe(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes a 3-byte block, matching the three bytes hasNonZeroChecksum reads.
        super(ProbeIdLookup.lookup(0xDF4B), (dataBlock == null) ? DataBlock.allocate(3) : dataBlock, parent);
    }

    /**
     * Checks whether the first three bytes, combined with the mask, are not all zero.
     *
     * @return true if any of the resulting bytes is non-zero
     */
    public boolean hasNonZeroChecksum() {
        // Only the low two bits of byte 1 and the low four bits of byte 2 count; byte 0 is masked
        // out entirely.
        byte[] mask = new byte[]{
                (byte) 0x00, (byte) 0x03, (byte) 0x0F
        };

        // Result is false when every masked byte is zero, for example 0xFF 0x00 0x10 masks to
        // zeros.
        return !Arrays.equals(ByteOps.copyRange(dataBlock.getBytes(), 0, mask, 0, 3),
                new byte[]{
                        (byte) 0x00, (byte) 0x00, (byte) 0x00
                });
    }
}
