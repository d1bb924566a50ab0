package com.talrolio.mpos.sdk.card.apdu.base;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

/** Request payload held as text (a file name such as the PPSE's), sent as its ASCII bytes. */
public class StringCommandData extends RequestData<String> {
    public StringCommandData(@NotNull String data) {
        super(data);
    }

    @Override
    @NotNull
    public byte[] toByteArray() {
        return getData().getBytes(StandardCharsets.US_ASCII);
    }
}
