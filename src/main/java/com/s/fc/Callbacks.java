package com.s.fc;

import com.s.types.ErrorCause;

/**
 * Describes the callbacks that can be executed by the SDK according to its sequence
 */
public interface Callbacks extends ReaderListener {

    /**
     * Receives one ErrorCause value describing why processing failed.
     */
    void onError(final ErrorCause errorCause);

    void onSuccess();

    void onResult(final CallbackResult result);
}
