/*
 * Holds three byte arrays fixed at construction and, when handled, describes first, second and
 * third in that order, each wrapped in a ByteValue.
 */
package com.s.message;

/**
 * Carries three byte blocks.
 */
public final class ThreeBlockMessage extends TracedNotifiable {

    public final byte[] first, second, third;

    public ThreeBlockMessage(byte[] first, byte[] second, byte[] third) {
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
