package com.app.gpoparsing;

import com.app.gpo.ProcessingOptionsData;
import com.s.ds.TlvParser;
import com.support.mapping.ResponseMapper;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;

import java.util.Arrays;

/**
 * A GET PROCESSING OPTIONS answer: its data objects (the response template, format 1 or 2, and
 * what it holds), or the error of its status word.
 */
public final class ProcessingOptionsParser implements ResponseMapper<ProcessingOptionsData, ApduError> {
    @Override
    public ProcessingOptionsData mapContent(byte[] bytes) {
        return new ProcessingOptionsData(TlvParser.parseAll(Arrays.copyOf(bytes, bytes.length - 2), true, true));
    }

    @Override
    public ApduError mapError(byte[] bytes) {
        return new GetProcessingOptionsError(bytes);
    }
}
