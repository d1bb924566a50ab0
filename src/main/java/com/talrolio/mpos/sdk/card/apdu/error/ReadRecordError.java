package com.talrolio.mpos.sdk.card.apdu.error;

/** A READ RECORD the card refused (for example 6A83: no such record), or that got no answer. */
public class ReadRecordError extends ApduError {
    public ReadRecordError(byte[] statusWord) {
        super(statusWord);
    }
}
