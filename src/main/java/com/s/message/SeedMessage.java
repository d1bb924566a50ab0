package com.s.message;

/**
 * Carries the data a seed is generated from.
 */
public final class SeedMessage extends TracedNotifiable {

    public final byte[] data;

    public SeedMessage(byte[] data) {
        this.data = data;
    }

    @Override
    public final void handle() {
        com.s.bytes.ByteValue.of(this.data).describe();
    }
}
