package com.lorlatec.result;

import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;

/** The card's answer to GET PROCESSING OPTIONS: its response data, or the error its status word gave. */
public final class SdkResult {
    public final byte[] response;
    public final GetProcessingOptionsError gpoError;

    public SdkResult(byte[] response, GetProcessingOptionsError gpoError) {
        this.response = response;
        this.gpoError = gpoError;
    }

    public boolean isSuccessful() {
        return gpoError == null;
    }
}
