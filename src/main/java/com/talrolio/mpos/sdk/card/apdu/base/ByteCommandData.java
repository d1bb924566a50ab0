package com.talrolio.mpos.sdk.card.apdu.base;

import org.jetbrains.annotations.NotNull;

/** Request payload held as raw bytes, sent as they are. */
public class ByteCommandData extends RequestData<byte[]> {
    public ByteCommandData(@NotNull byte[] data) {
        super(data);
    }

    @Override
    @NotNull
    public byte[] toByteArray() {
        return getData();
    }
}
