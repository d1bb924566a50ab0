package com.braroren.bits;

/** One byte of CVM/outcome indicator flags; Bit FIRST = b1 (least significant) to EIGHTH = b8. */
public final class FlagByte {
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

    public FlagByte(byte value) {
        this.value = value;
    }

    public FlagByte() {
        this((byte) 0);
    }

    public void set(Bit bit, boolean on) {
        value = (byte) (on ? value | bit.mask : value & ~bit.mask);
    }

    public boolean isSet(Bit bit) {
        return (value & bit.mask) != 0;
    }

    public byte value() {
        return value;
    }
}
