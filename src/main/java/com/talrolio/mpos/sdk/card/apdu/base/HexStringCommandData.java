/*
 * Holds request data as hex text and produces its bytes by hex decoding.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.support.hex.HexConverter;

import org.jetbrains.annotations.NotNull;

public class HexStringCommandData extends RequestData<String> {
    public HexStringCommandData(@NotNull String data) {
        super(data);
    }

    @Override
    @NotNull
    public byte[] toByteArray() {
        // Decodes on every call; nothing is cached.
        return HexConverter.hexToBytes(getData());
    }
}
