package com.s.tags;

/** Kernel Configuration (DF811B): options of the kernel set by the terminal. */
public class KernelConfiguration extends Tag {

    public KernelConfiguration(byte[] value) {
        super(0xDF811B, value);
    }

    /** Byte 1 bit 8: only mag-stripe mode transactions are supported. */
    public boolean onlyMagstripeMode() {
        return bit(0, 8);
    }

    /**
     * Whether the first record of the file locator (the mag-stripe record) may be skipped: only
     * when the kernel is not restricted to mag-stripe mode.
     */
    public boolean allowsRecordSkip() {
        return !onlyMagstripeMode();
    }
}
