package com.s.payloads;

/** Asks for a random number of the given length in bytes. */
public final class RandomNumberPayload {

    public final int length;

    public RandomNumberPayload(int length) {
        this.length = length;
    }
}
