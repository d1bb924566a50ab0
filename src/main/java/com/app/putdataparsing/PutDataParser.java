package com.app.putdataparsing;

import com.support.mapping.ResponseMapper;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

import java.util.Arrays;

/** A PUT DATA answer: its status word when the card took the data, or the error of its status word. */
public final class PutDataParser implements ResponseMapper<byte[], ApduError> {
    @Override
    public byte[] mapContent(byte[] bytes) {
        return Arrays.copyOfRange(bytes, bytes.length - 2, bytes.length);
    }

    @Override
    public ApduError mapError(byte[] bytes) {
        return new ApduError(bytes);
    }
}
