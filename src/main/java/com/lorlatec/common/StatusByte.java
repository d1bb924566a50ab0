package com.lorlatec.common;

/** A data-storage status byte: high bits are flags, low bits a write counter. */
public final class StatusByte {
    public enum Bit {
        FIRST(0x01), SECOND(0x02), THIRD(0x04), FOURTH(0x08),
        FIFTH(0x10), SIXTH(0x20), SEVENTH(0x40), EIGHTH(0x80);

        private final int mask;

        Bit(int mask) {
            this.mask = mask;
        }

        public int mask() {
            return mask;
        }
    }

    private byte value;

    public StatusByte(byte value) {
        this.value = value;
    }

    public void setBit(Bit bit) {
        value = (byte) (value | bit.mask);
    }

    public void clearBit(Bit bit) {
        value = (byte) (value & ~bit.mask);
    }

    public boolean isSet(Bit bit) {
        return (value & bit.mask) != 0;
    }

    public byte value() {
        return value;
    }
}
