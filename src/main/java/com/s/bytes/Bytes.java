package com.s.bytes;

import com.s.util.ByteData;

/**
 * A growable byte string: the value of a data object, or a command body being put together.
 */
public class Bytes extends ByteData {

    protected Bytes(byte[] bytes) {
        super(bytes);
    }

    public static Bytes allocate(int size) {
        return new Bytes(new byte[size]);
    }

    public static Bytes wrap(byte[] bytes) {
        return new Bytes(bytes);
    }

    public static Bytes fromHex(String hex) {
        return new Bytes(ByteValue.fromHex(hex).toByteArray());
    }

    /** The value big-endian in as few bytes as it needs (at least one), e.g. a tag 9F38 as 9F 38. */
    public static Bytes fromInt(int value) {
        int size = 1;
        while (size < 4 && (value >>> (8 * size)) != 0) {
            size++;
        }
        byte[] out = new byte[size];
        for (int i = 0; i < size; i++) {
            out[i] = (byte) (value >>> (8 * (size - 1 - i)));
        }
        return new Bytes(out);
    }

    public Bytes append(ByteData other) {
        byte[] tail = other.getBytes();
        byte[] joined = new byte[data.length + tail.length];
        System.arraycopy(data, 0, joined, 0, data.length);
        System.arraycopy(tail, 0, joined, data.length, tail.length);
        data = joined;
        return this;
    }

    public boolean contentEquals(ByteData other) {
        return java.util.Arrays.equals(data, other.getBytes());
    }

    public boolean isEmpty() {
        return data.length == 0;
    }

    public byte byteAt(int index) {
        return data[index];
    }

    /** The bytes themselves (not a copy). */
    public byte[] bytes() {
        return data;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    /** Upper-case hex. */
    public String toHex() {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }

    /** Length and hex form, as the trace shows a value. */
    public String describe() {
        return "[" + data.length + "] " + toHex();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Bytes && java.util.Arrays.equals(data, ((Bytes) o).data);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return toHex();
    }
}
