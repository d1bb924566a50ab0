package com.s.message;

/**
 * Carries a data block with the id of its key and the mode options of a block operation.
 */
public final class BlockMessage extends TracedNotifiable {

    public final byte[] data;
    public final int key;
    public final int options;

    public BlockMessage(byte[] data, int key, int options) {
        this.data = data;
        this.key = key;
        this.options = options;
    }

    @Override
    public final void handle() {
        com.s.bytes.ByteValue.of(this.data).describe();
    }
}
