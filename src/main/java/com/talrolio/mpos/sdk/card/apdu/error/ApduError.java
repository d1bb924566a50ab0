package com.talrolio.mpos.sdk.card.apdu.error;

/** An APDU exchange that failed: the status word the card gave, or none when nothing came back. */
public class ApduError {
    private final byte[] statusWord;

    public ApduError(byte[] statusWord) {
        this.statusWord = statusWord;
    }

    public byte[] getStatusWord() {
        return statusWord;
    }

    /** The card gave no answer to map. */
    public boolean isContentMissing() {
        return statusWord == null || statusWord.length == 0;
    }
}
