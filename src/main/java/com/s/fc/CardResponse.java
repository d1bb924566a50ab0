package com.s.fc;

/**
 * Marker interface for card responses.
 */
public interface CardResponse {

}
