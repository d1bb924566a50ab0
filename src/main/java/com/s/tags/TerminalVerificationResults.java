package com.s.tags;

/** Terminal Verification Results (95, five bytes); the processing-restriction bits are in byte 2. */
public class TerminalVerificationResults extends Tag {

    public TerminalVerificationResults() {
        super(0x95, new byte[5]);
    }

    public void setDifferentApplicationVersions() {
        setBit(1, 8);
    }

    public void setExpiredApplication() {
        setBit(1, 7);
    }

    public void setApplicationNotYetEffective() {
        setBit(1, 6);
    }

    public void setServiceNotAllowed() {
        setBit(1, 5);
    }
}
