package com.app.putdata;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

/** The result of a PUT DATA: the status word the card took the data with, or the error. */
public final class PutDataResponse implements ApduResponse {
    private byte[] statusWord;
    private ApduError error;

    @Override
    public Object getContent() {
        return statusWord;
    }

    @Override
    public void setContent(Object content) {
        statusWord = (byte[]) content;
    }

    @Override
    public ApduError getError() {
        return error;
    }

    @Override
    public void setError(ApduError error) {
        this.error = error;
    }

    @Override
    public boolean isExecutionFailed() {
        return error != null && error.isContentMissing();
    }

    @Override
    public boolean isSuccessful() {
        return error == null && statusWord != null;
    }
}
