package com.app.getdataparsing;

import com.gardatia.parser.ResultParser;
import com.s.z.ReadDataResponseContent;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

import java.util.Arrays;

/** A GET DATA answer: the data object (the answer less its status word), or the error of its status word. */
public final class GetDataParser implements ResultParser<ReadDataResponseContent, ApduError> {
    @Override
    public ReadDataResponseContent mapContent(byte[] bytes) {
        return new ReadDataResponseContent(Arrays.copyOf(bytes, bytes.length - 2));
    }

    @Override
    public ApduError mapError(byte[] bytes) {
        return new ApduError(bytes);
    }
}
