package com.app.recordparsing;

import com.gardatia.parser.ResultParser;
import com.s.z.ReadRecordResponseContent;
import com.s.z.ResponseContent;
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError;

import java.util.Arrays;

/** A READ RECORD answer: the record (the answer less its status word), or the error of its status word. */
public final class ReadRecordParser implements ResultParser<ResponseContent, ReadRecordError> {
    @Override
    public ResponseContent mapContent(byte[] bytes) {
        return new ReadRecordResponseContent(Arrays.copyOf(bytes, bytes.length - 2));
    }

    @Override
    public ReadRecordError mapError(byte[] bytes) {
        return new ReadRecordError(bytes);
    }
}
