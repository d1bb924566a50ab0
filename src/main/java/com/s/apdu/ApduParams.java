package com.s.apdu;

/** Parameter bytes the kernel's commands share: P1 and P2 of 00, and Le 00 (all data available). */
public final class ApduParams {
    public static final byte p1 = 0x00;
    public static final byte cla = 0x00;
    public static final byte le = 0x00;

    private ApduParams() {
    }
}
