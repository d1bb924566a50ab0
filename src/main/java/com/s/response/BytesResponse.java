/*
 * Holds an APDU response body as SensitiveBytes, plus an optional ApduError. The response counts
 * as successful exactly when no error is set, and clear wipes the body bytes in place.
 */
package com.s.response;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.s.dt.Clearable;
import com.s.debug.DebugStrings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BytesResponse implements ApduResponse, Clearable {

    @Nullable
    private ApduError error;

    /**
     * setContent casts to SensitiveBytes, so any other content type fails there with
     * ClassCastException.
     */
    public SensitiveBytes content;

    @NotNull
    private SensitiveBytes requireContent() {
        // Returns the field unchanged, so it can be null before setContent has run.
        return content;
    }

    @Override
    public final void clear() {
        // The null check lets clear be called on a response whose content was never set.
        if (content != null) {
            requireContent().clear();
        }
    }

    @Override
    public final Object getContent() {
        return requireContent();
    }

    @Override
    @Nullable
    public final ApduError getError() {
        return error;
    }

    @Override
    public final boolean isExecutionFailed() {
        // Execution fails only when an error exists and reports missing content; any other error
        // makes the response unsuccessful but not execution-failed.
        return error != null && error.isContentMissing();
    }

    @Override
    public final boolean isSuccessful() {
        return getError() == null;
    }

    @Override
    public final void setContent(Object content) {
        this.content = (SensitiveBytes) content;
    }

    @Override
    public final void setError(@Nullable ApduError error) {
        this.error = error;
    }

    @Override
    @NotNull
    public final String toString() {
        return DebugStrings.describe(this);
    }
}
