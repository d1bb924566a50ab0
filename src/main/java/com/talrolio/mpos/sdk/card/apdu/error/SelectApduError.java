package com.talrolio.mpos.sdk.card.apdu.error;

/** A SELECT the card refused (for example 6A82: file not found), or that got no answer. */
public class SelectApduError extends ApduError {
    public SelectApduError(byte[] statusWord) {
        super(statusWord);
    }
}
