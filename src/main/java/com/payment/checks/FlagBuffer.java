/*
 * Wraps one BitBuffer as a ByteContainer, so setting a flag, clearing and serializing all go
 * through that single buffer.
 */
package com.payment.checks;

import com.payment.buffers.BitBuffer;
import com.payment.data.ByteContainer;

import org.jetbrains.annotations.NotNull;

public final class FlagBuffer
        implements ByteContainer {

    final int capacity = 31;

    BitBuffer buffer;

    public FlagBuffer() {
        // Each instance creates its own BitBuffer, so flags set on one FlagBuffer never show in
        // another.
        this.buffer = new BitBuffer();
    }

    public final void setEighthFlag(boolean flag) {
        this.buffer.set(BitBuffer.Bit.EIGHTH, flag);
    }

    @Override public final void clear() {
        buffer.reset();
    }

    @NotNull @Override public final byte[] toByteArray() {
        return buffer.toByteArray();
    }
}
