package com.s.errors;

/**
 * Level 1 (contactless communication) error of an error indication (EMV Book A).
 */
public enum L1Error {
    OK,
    TIMEOUT_ERROR,
    TRANSMISSION_ERROR,
    PROTOCOL_ERROR;

    public String describe() {
        return "L1 " + name();
    }
}
