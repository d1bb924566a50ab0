package com.payment.buffers;

/** One byte of flags set bit by bit, EMV numbering: FIRST is b1 (0x01), EIGHTH is b8 (0x80). */
public final class BitBuffer {

    public enum Bit {
        FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH;

        int mask() {
            return 1 << ordinal();
        }
    }

    private int value;

    public void set(Bit bit, boolean set) {
        value = set ? value | bit.mask() : value & ~bit.mask();
    }

    public void reset() {
        value = 0;
    }

    public byte[] toByteArray() {
        return new byte[]{(byte) value};
    }
}
