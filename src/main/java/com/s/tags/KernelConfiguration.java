package com.s.tags;

/** Kernel Configuration (DF811B): options of the kernel set by the terminal. */
public class KernelConfiguration extends Tag {

    public KernelConfiguration(byte[] value) {
        super(0xDF811B, value);
    }

    /** Byte 1 bit 8: mag-stripe mode contactless transactions are not supported. */
    public boolean magstripeModeNotSupported() {
        return bit(0, 8);
    }

    /**
     * Whether the first record of the file locator (the mag-stripe record) may be skipped: only
     * when the kernel supports mag-stripe mode, so that record is kept for it.
     */
    public boolean allowsRecordSkip() {
        return !magstripeModeNotSupported();
    }
}
