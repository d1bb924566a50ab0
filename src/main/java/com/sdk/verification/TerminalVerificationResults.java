package com.sdk.verification;

/** Terminal Verification Results (tag 95): five bytes of flags, all clear at first. */
public final class TerminalVerificationResults {

    private final byte[] bytes = new byte[5];

    /** Sets bit (1..8, 8 = most significant) of byte (1..5), EMV numbering. */
    public void set(int byteNumber, int bit) {
        bytes[byteNumber - 1] |= (byte) (1 << (bit - 1));
    }

    public boolean isSet(int byteNumber, int bit) {
        return (bytes[byteNumber - 1] & (1 << (bit - 1))) != 0;
    }

    public String toHexString() {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
