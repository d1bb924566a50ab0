/*
 * Holds the outcome of a PPSE select command, exposed through the generic ApduResponse interface:
 * a parsed response payload and an optional select-specific error, each stored by its own setter.
 * The response counts as successful exactly when no error is stored.
 */
package com.gardatia.ppse;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.galvevik.util.ToStringHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PpseSelectResponse implements ApduResponse {

    @Nullable
    public SelectApduError error;
    public SelectPpseResponse response;

    @NotNull
    public final SelectPpseResponse getResponse() {
        // Returns the field as stored, which is null until setContent stores a response.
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
        // Anything other than SelectPpseResponse throws ClassCastException; null is stored as is.
        this.response = (SelectPpseResponse) content;
    }


    @Override
    public final ApduError getError() {
        return this.error;
    }

    @Override
    public final void setError(ApduError apduError) {
        // Any ApduError that is not a SelectApduError throws ClassCastException, and null clears
        // the error.
        this.error = (SelectApduError) apduError;
    }

    @Override
    public final boolean isExecutionFailed() {
        // Execution counts as failed only when an error is present and reports missing content.
        // Other errors leave this false while isSuccessful is also false.
        return error != null && error.isContentMissing();
    }

    @Override
    public final boolean isSuccessful() {
        return (getError() == null);
    }
}
