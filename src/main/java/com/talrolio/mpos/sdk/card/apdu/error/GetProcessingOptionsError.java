package com.talrolio.mpos.sdk.card.apdu.error;

/** A GET PROCESSING OPTIONS the card refused (for example 6985: conditions of use not satisfied), or that got no answer. */
public class GetProcessingOptionsError extends ApduError {
    public GetProcessingOptionsError(byte[] statusWord) {
        super(statusWord);
    }
}
