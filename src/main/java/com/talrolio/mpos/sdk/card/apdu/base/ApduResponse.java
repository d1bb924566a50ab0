package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

/** The answer to one APDU exchange: mapped content, or the error the status word gave. */
public interface ApduResponse {
    Object getContent();

    void setContent(Object content);

    ApduError getError();

    void setError(ApduError error);

    boolean isExecutionFailed();

    boolean isSuccessful();
}
