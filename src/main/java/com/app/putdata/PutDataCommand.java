package com.app.putdata;

import com.app.errors.ErrorParser;
import com.app.putdataparsing.PutDataParser;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduTransaction;

/** A PUT DATA exchange: the data in, a PutDataResponse out. */
public final class PutDataCommand extends ApduTransaction {
    private final PutDataResponse response = new PutDataResponse();

    public PutDataCommand(ApduRequest<byte[]> request, PutDataParser parser, ErrorParser validator) {
        super(request, parser, validator);
    }

    @Override
    public Object createResponse() {
        return response;
    }
}
