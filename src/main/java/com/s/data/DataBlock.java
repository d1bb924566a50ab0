package com.s.data;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Growable byte block under a probe: byte access, bit access with EMV numbering (bit 8 is the most
 * significant bit of a byte, bit 1 the least) and appending.
 */
public class DataBlock implements com.s.util.Releasable {

    private byte[] bytes;

    protected DataBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A zero-filled block of the given size. */
    public static DataBlock allocate(int size) {
        return new DataBlock(new byte[size]);
    }

    /** A block holding a copy of the bytes. */
    public static DataBlock fromBytes(byte[] bytes) {
        return new DataBlock(bytes == null ? new byte[0] : bytes.clone());
    }

    /** The tag bytes of an id: its big-endian bytes without leading zero bytes (at least one). */
    /** A one-byte block holding a flag: 01 when set, 00 when not. */
    public static DataBlock fromFlag(boolean flag) {
        return fromBytes(new byte[]{(byte) (flag ? 1 : 0)});
    }

    public boolean isFlagged() {
        return bytes.length > 0 && bytes[0] != 0;
    }

    public static DataBlock forId(int id) {
        int n = 4;
        while (n > 1 && ((id >>> ((n - 1) * 8)) & 0xFF) == 0) {
            n--;
        }
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            out[i] = (byte) (id >>> ((n - 1 - i) * 8));
        }
        return new DataBlock(out);
    }

    /**
     * Guarded entry used by obfuscated call sites: writes args[2] (a byte) at index args[1] of the
     * block args[0]. The pair of keys must cancel out, otherwise the call is refused.
     */
    public static void dispatch(int uid, int second, int third, int key, int check, Object[] args, int last) {
        if (key + check != 0) {
            throw new IllegalStateException("bad dispatch key");
        }
        ((DataBlock) args[0]).setByte((Integer) args[1], (Byte) args[2]);
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public void setByte(int index, byte value) {
        bytes[index] = value;
    }

    /** Bit {@code bit} (1..8, 8 = most significant) of byte {@code index}. */
    public boolean getBit(int index, int bit) {
        checkBit(bit);
        return (bytes[index] & (1 << (bit - 1))) != 0;
    }

    public void setBit(int index, int bit, boolean value) {
        checkBit(bit);
        int mask = 1 << (bit - 1);
        bytes[index] = (byte) (value ? (bytes[index] | mask) : (bytes[index] & ~mask));
    }

    private static void checkBit(int bit) {
        if (bit < 1 || bit > 8) {
            throw new IllegalArgumentException("bit must be 1..8: " + bit);
        }
    }

    /** Appends the other block's bytes to this one. */
    public void append(DataBlock other) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length + other.size());
        out.write(bytes, 0, bytes.length);
        out.write(other.bytes, 0, other.bytes.length);
        bytes = out.toByteArray();
    }

    /** Throws when the block holds nothing (empty or released). */
    public void validate() {
        if (bytes.length == 0) {
            throw new IllegalStateException("Empty data block");
        }
    }

    /** A copy of the bytes. */
    public byte[] getBytes() {
        return bytes.clone();
    }

    /** Upper-case hex of the bytes. */
    public String describe() {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }

    /** Clears the content; the block is empty afterwards. */
    @Override
    public void release() {
        Arrays.fill(bytes, (byte) 0);
        bytes = new byte[0];
    }

    @Override
    public String toString() {
        return describe();
    }
}
