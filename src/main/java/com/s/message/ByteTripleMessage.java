/*
 * Holds three byte arrays fixed at construction; handling wraps each in a ByteValue and describes
 * them in the order first, second, third.
 */
package com.s.message;

/**
 * Carries three byte blocks.
 */
public final class ByteTripleMessage extends TracedNotifiable {

    public final byte[] first, second, third;

    public ByteTripleMessage(byte[] first, byte[] second, byte[] third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void handle() {
        com.s.bytes.ByteValue.of(this.first).describe();
        com.s.bytes.ByteValue.of(this.second).describe();
        com.s.bytes.ByteValue.of(this.third).describe();
    }
}
