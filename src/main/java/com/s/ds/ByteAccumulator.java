/*
 * Collects byte arrays as a list of chunks with a running total size, then concatenates them in
 * append order on request. Every append method returns this for chaining. toByteArray2 relies on
 * size always equalling the sum of the chunk lengths, and append, appendBuilder and clear keep the
 * two in step.
 */
package com.s.ds;

import com.s.dt.Clearable;
import com.app.codec.Encodable;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteAccumulator implements Clearable {
    private final List<byte[]> chunks = new ArrayList();
    private int size;

    @NotNull
    public final ByteAccumulator append(@Nullable byte[] data) {
        if (data != null) {
            // Arrays are stored by reference, so changing one after appending changes the bytes
            // toByteArray2 later produces.
            this.chunks.add(data);
            this.size += data.length;
        }
        return this;
    }

    @NotNull
    public final ByteAccumulator appendItem(@Nullable Encodable item) {
        if (item != null) {
            return append(item.toByteArray());
        }
        return append((byte[]) null);
    }

    @NotNull
    public final ByteAccumulator appendByte(@Nullable Byte b) {
        if (b != null) {
            return append(new byte[]{b.byteValue()});
        }
        return this;
    }

    @NotNull
    public final ByteAccumulator appendBuilder(@NotNull ByteAccumulator builder) {
        // Copies the other accumulator's chunk references, not their bytes; clearing the other one
        // later leaves this one intact.
        this.chunks.addAll(builder.chunks);
        this.size += builder.size;
        return this;
    }

    @NotNull
    public final byte[] toByteArray2() {
        // Example: chunks [01 02] and [03] give size 3 and a result of 01 02 03.
        byte[] result = new byte[this.size];
        int offset = 0;

        for (byte[] chunk : this.chunks) {
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @NotNull
    public final ByteAccumulator appendAll(@NotNull List<? extends Encodable> items) {
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            // Elements are not null-checked, so a null element throws NullPointerException here.
            Encodable item = (Encodable) iterator.next();
            this.append(item.toByteArray());
        }
        return this;
    }

    /** Appends each data object's encoding, in list order. */
    @NotNull
    public final ByteAccumulator appendTlvs(@NotNull List<? extends Tlv> tlvs) {
        for (Tlv tlv : tlvs) {
            this.append(tlv.toByteArray());
        }
        return this;
    }

    @Override
    public final void clear() {
        this.chunks.clear();
        this.size = 0;
    }
}
