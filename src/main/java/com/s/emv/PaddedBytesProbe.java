package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe to pad filler bytes (0xFF) into a DataBlock array (10 bytes length).
 */
public class PaddedBytesProbe extends GenericProbe {

    /**
     * Constructor with DataBlock, BaseProbe provided.
     *
     * @param dataBlock DataBlock
     * @param parent    BaseProbe
     */
    public PaddedBytesProbe(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes 10 bytes, which is exactly the length getPaddedBytes pads to.
        super(ProbeIdLookup.lookup((int) 0x0000005A), (dataBlock == null) ? DataBlock.allocate(10) : dataBlock, parent);
    }

    /**
     * Returns the bytes padded with 0xFF to 10 bytes, or an empty array if missing or longer than 10.
     *
     * @return padded bytes
     */
    public byte[] getPaddedBytes() {

        byte[] nestedIdField = this.dataBlock.getBytes();

        byte[] mutual = new byte[0];

        // A null or over-long field yields an empty array rather than a truncated one.
        if (nestedIdField != null && nestedIdField.length <= 10) {
            mutual = new byte[10];

            System.arraycopy(nestedIdField, 0, mutual, 0, nestedIdField.length);

            // Pads the tail with 0xFF; for example 7 input bytes gain 3 trailing 0xFF bytes.
            if (nestedIdField.length < 10) {
                for (int i = nestedIdField.length; i < 10; i++) {
                    mutual[i] = (byte) 0xFF;
                }
            }
        }
        return mutual;
    }


}
