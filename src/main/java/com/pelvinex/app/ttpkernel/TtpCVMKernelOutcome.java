package com.pelvinex.app.ttpkernel;

/** The cardholder verification the kernel settled on, with its CVM code (EMV Book 3, Annex C3) as the result value. */
public enum TtpCVMKernelOutcome {
    CVM_NOT_REQUIRED((byte) 0x1F),
    SIGNATURE((byte) 0x1E),
    ONLINE_PIN((byte) 0x02),
    CVM_DECLINED((byte) 0x3F);

    private final byte value;

    TtpCVMKernelOutcome(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
