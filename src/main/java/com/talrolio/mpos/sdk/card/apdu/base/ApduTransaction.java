/*
 * Runs one APDU exchange on a card connector and fills a response object that each subclass
 * supplies through createResponse. The request goes out through the connector, and the validator
 * then decides whether the reply bytes go to the mapper as content or as an error. The constructor
 * must receive all three collaborators before execute is called.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.support.bytes.ResponseValidator;
import com.support.mapping.ResponseMapper;

public abstract class ApduTransaction {
    private final ApduRequest<Object> request;
    private final ResponseMapper<Object, ApduError> responseMapper;
    private final ResponseValidator<byte[]> validator;

    public ApduTransaction(ApduRequest request, ResponseMapper responseMapper, ResponseValidator validator) {
        this.request = request;
        this.responseMapper = responseMapper;
        this.validator = validator;
    }

    public abstract Object createResponse();

    public final Object execute(CardConnector connector) {
        // The response object is created before the exchange, so a missing reply still yields a
        // response that carries an error rather than null.
        ApduResponse response = (ApduResponse) createResponse();
        ApduResponse remoteResponse = connector.execute(request);
        if (remoteResponse != null) {
            // Only replies the validator accepts reach mapContent; a rejected reply's raw bytes go
            // to mapError instead.
            if (((ResponseValidator) validator).isValid(remoteResponse.getContent())) {
                response.setContent(responseMapper.mapContent((byte[]) remoteResponse.getContent()));
            } else {
                response.setError(responseMapper.mapError((byte[]) remoteResponse.getContent()));
            }
        } else {
            // A null reply from the connector, such as a disabled or tagless IsoDep connector, is
            // mapped as an error with no bytes.
            response.setError(responseMapper.mapError(null));
        }
        response.isSuccessful();
        return response;
    }
}
