package com.s.bytes;

/**
 * A fixed-width big-endian value, e.g. a currency code as two bytes.
 */
public final class HexValue extends Bytes {

    private HexValue(byte[] bytes) {
        super(bytes);
    }

    public static HexValue of(byte[] bytes) {
        return new HexValue(bytes.clone());
    }

    public static HexValue fromShort(short value) {
        return new HexValue(new byte[] { (byte) (value >> 8), (byte) value });
    }

    public static HexValue fromByte(byte value) {
        return new HexValue(new byte[] { value });
    }
}
