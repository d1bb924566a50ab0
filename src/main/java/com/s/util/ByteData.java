package com.s.util;

/**
 * A byte string as the response parsers read it: a copy of the bytes and their count.
 */
public class ByteData {

    protected byte[] data;

    protected ByteData(byte[] data) {
        this.data = data;
    }

    public static ByteData of(byte[] bytes) {
        return new ByteData(bytes == null ? new byte[0] : bytes.clone());
    }

    public int length() {
        return data.length;
    }

    public byte[] getBytes() {
        return data.clone();
    }

    /** The value as big-endian bytes without leading zero bytes (one zero byte for 0): 111 gives 6F, 48908 gives BF0C. */
    public static ByteData fromInt(int value) {
        int size = 1;
        while (size < 4 && (value >>> (8 * size)) != 0) {
            size++;
        }
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) (value >>> (8 * (size - 1 - i)));
        }
        return new ByteData(bytes);
    }

    public byte byteAt(int index) {
        return data[index];
    }

    /** Upper-case hex, two digits per byte. */
    public String toHexString() {
        StringBuilder out = new StringBuilder(data.length * 2);
        for (byte b : data) {
            out.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)))
                    .append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return out.toString();
    }
}
