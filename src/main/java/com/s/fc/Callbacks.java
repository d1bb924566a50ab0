package com.s.fc;

import com.s.callback.ReaderAction;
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

    /** The transaction was stopped (an L3 STOP); a listener that does not follow cancellation ignores it. */
    default void onCancelled() {
    }

    void onResult(final CallbackResult result);

    /** The reader asks the app to do something (an outcome that needs the user or the app). */
    void onAction(final ReaderAction action);
}
