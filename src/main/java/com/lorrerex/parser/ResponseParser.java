package com.lorrerex.parser;

import com.support.mapping.ResponseMapper;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

/** Turns a card answer into its response, or into the error its status word means, for an APDU transaction. */
public interface ResponseParser<Response, Error extends ApduError> extends ResponseMapper<Response, Error> {
    Response parseResponse(byte[] data);

    Error parseError(byte[] data);

    @Override
    default Response mapContent(byte[] bytes) {
        return parseResponse(bytes);
    }

    @Override
    default Error mapError(byte[] bytes) {
        return parseError(bytes);
    }
}
