/*
 * Holds two byte arrays fixed at construction; handling describes first, then second, each wrapped
 * in a ByteValue.
 */
package com.s.message;

/**
 * Carries two byte blocks.
 */
public final class BytePairMessage extends TracedNotifiable {

    public final byte[] first, second;

    public BytePairMessage(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handle() {
        com.s.bytes.ByteValue.of(this.first).describe();
        com.s.bytes.ByteValue.of(this.second).describe();
    }
}
