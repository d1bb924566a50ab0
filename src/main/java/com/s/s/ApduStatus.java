package com.s.s;

/** Status words (SW1 SW2) a card answer ends with. */
public enum ApduStatus {
    SUCCESS((byte) 0x90, (byte) 0x00);

    private final byte sw1;
    private final byte sw2;

    ApduStatus(byte sw1, byte sw2) {
        this.sw1 = sw1;
        this.sw2 = sw2;
    }

    /** The answer ends with this status word. */
    public boolean matches(byte[] answer) {
        return answer != null && answer.length >= 2 && answer[answer.length - 2] == sw1 && answer[answer.length - 1] == sw2;
    }
}
