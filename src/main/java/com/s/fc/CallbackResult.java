package com.s.fc;

/**
 * Result passed to {@link Callbacks#onResult}.
 */
public interface CallbackResult {

}
