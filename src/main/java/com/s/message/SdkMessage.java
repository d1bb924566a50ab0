package com.s.message;

/**
 * Carries a data block and its key block.
 */
public final class SdkMessage extends TracedNotifiable {

    public final byte[] data;
    public final byte[] key;

    public SdkMessage(byte[] data, byte[] key) {
        this.data = data;
        this.key = key;
    }

    @Override
    public final void handle() {
        com.s.bytes.ByteValue.of(this.data).describe();
        com.s.bytes.ByteValue.of(this.key).describe();
    }
}
