package com.gardatia.ppse;

import coil3.network.g_2;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.gardatia.util.ToStringHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Result of a PPSE select. Success means no error was recorded, whatever the response data holds.
 */
public final class PpseSelectResponse implements ApduResponse {

    @Nullable
    public SelectApduError error;
    public PpseResponseData response;

    /**
     * Holds whatever setContent last stored and is null before that.
     */
    @NotNull
    public final PpseResponseData getResponse() {
        return this.response;
    }

    @Override
    public final Object getContent() {
        return this.getResponse();
    }


    @Override
    @NotNull
    public final String toString() {
        return ToStringHelper.describe(this);
    }

    public PpseSelectResponse() {
    }

    @Override
    public final void setContent(Object content) {
        // Anything other than PpseResponseData throws ClassCastException; null is stored as is.
        this.response = (PpseResponseData) content;
    }


    @Override
    public final ApduError getError() {
        return this.error;
    }

    @Override
    public final void setError(ApduError apduError) {
        // Only SelectApduError can be stored; other ApduError kinds throw ClassCastException.
        this.error = (SelectApduError) apduError;
    }

    @Override
    public final boolean isExecutionFailed() {
        return g_2.b(this);
    }

    @Override
    public final boolean isSuccessful() {
        return (getError() == null);
    }
}
