package com.s.fc;

/**
 * Marker interface extended by {@link Callbacks}.
 */
public interface ReaderListener {

}
