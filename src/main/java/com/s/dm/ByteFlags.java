package com.s.dm;

/** One byte of a flag field; bits are named FIRST (least significant, 0x01) to EIGHTH (0x80). */
public final class ByteFlags {

    /** Bit positions, EMV numbering: FIRST is b1 (0x01), EIGHTH is b8 (0x80). */
    public enum Bit {
        FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH;

        public int mask() {
            return 1 << ordinal();
        }
    }

    private final byte value;

    public ByteFlags(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    public boolean hasFlag(Bit bit) {
        return (value & bit.mask()) != 0;
    }
}
