package com.s.bytes;

/** The value of a data object: a byte string with hex conversion. */
public class ByteValue extends Bytes {

    protected ByteValue(byte[] bytes) {
        super(bytes);
    }

    public static ByteValue of(byte[] bytes) {
        return new ByteValue(bytes == null ? new byte[0] : bytes.clone());
    }

    /** Parses hex digits (upper or lower case, even count). */
    public static ByteValue fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + hex);
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("Not a hex string: " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return new ByteValue(out);
    }

    public static ByteValue wrap(byte[] bytes) {
        return of(bytes);
    }

    /** A tag or length as a value: big-endian in as few bytes as it needs (at least one). */
    public static ByteValue encode(int value) {
        return new ByteValue(Bytes.fromInt(value).toByteArray());
    }

    /**
     * A new value through the code's hidden reflective call table (selector integers), which is
     * not dispatched here.
     */
    public static Object dispatch(int selector, int second, int third, int key, int check, Object[] args, int last) {
        throw new UnsupportedOperationException("the hidden call table is not dispatched here");
    }
}
