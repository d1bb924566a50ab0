package com.s.bytes;

import java.util.Arrays;

/** An immutable byte string with hex conversion. */
public class ByteValue extends com.s.util.ByteData {

    private final byte[] bytes;

    protected ByteValue(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    public static ByteValue of(byte[] bytes) {
        return new ByteValue(bytes == null ? new byte[0] : bytes.clone());
    }

    /** The four bytes of an int, most significant first. */
    public static ByteValue fromInt(int value) {
        return new ByteValue(new byte[] {
                (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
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

    public int length() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** Upper-case hex. */
    public String toHex() {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }

    /** Length and hex form, as the trace shows a value. */
    public String describe() {
        return "[" + bytes.length + "] " + toHex();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteValue && Arrays.equals(bytes, ((ByteValue) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return toHex();
    }
}
