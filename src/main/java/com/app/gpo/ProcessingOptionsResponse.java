/*
 * Carries the outcome of a processing-options request: the payload arrives through setContent and
 * any error through setError, and callers read both back through the typed getters. Both setters
 * cast to the concrete types, so any other payload or error type throws ClassCastException.
 */
package com.app.gpo;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.galvevik.util.ToStringHelper;
import com.s.dt.Clearable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProcessingOptionsResponse implements ApduResponse, Clearable {

    public ProcessingOptionsData payload;
    public GetProcessingOptionsError error;

    @NotNull
    public ProcessingOptionsData getPayload() {
        return payload;
    }

    public Object getContent() {
        return getPayload();
    }

    public void setContent(Object content) {
        payload = (ProcessingOptionsData) content;
    }

    @Nullable
    public ApduError getError() {
        return error;
    }

    public void setError(ApduError apduError) {
        error = (GetProcessingOptionsError) apduError;
    }

    /**
     * Needs both no error and a payload, so a response with nothing set counts as failed.
     */
    public boolean isSuccessful() {
        return error == null && payload != null;
    }

    public boolean isExecutionFailed() {
        // True only for an error flagged as missing content; any other error, or none, gives
        // false.
        return error != null && error.isContentMissing();
    }

    public final void clear() {
        // The guard makes clear do nothing when no payload was set.
        if (payload != null) {
            getPayload().clear();
        }
    }

    @NotNull
    public String toString() {
        return ToStringHelper.describe(this);
    }
}
