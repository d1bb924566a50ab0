/*
 * Wraps a possibly null exception in the MposException type through its superclass constructor.
 */
package com.s.errors;

import com.talrolio.mpos.sdk.core.exception.MposException;

import org.jetbrains.annotations.Nullable;

public final class SdkException extends MposException {
    public SdkException(@Nullable final Exception exception) {
        super(exception);
    }
}
