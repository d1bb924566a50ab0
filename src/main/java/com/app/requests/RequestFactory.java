/*
 * Builds the two request shapes the card commands reuse: SELECT requests with a fixed header and
 * caller-supplied data, and processing-options commands that pair a caller-supplied header and
 * pdol bytes with the processing-options and error parsers.
 */
package com.app.requests;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ByteCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader;
import com.app.apdu.Instruction;
import com.app.errors.ErrorParser;
import com.gardatia.processingoptions.ProcessingOptionsApdu;
import com.app.gpoparsing.ProcessingOptionsParser;

public final class RequestFactory {

    public static ApduRequest<String> forData(RequestData<String> requestData) {
        // Header parameters 4 and 0 are fixed, so every SELECT built here differs only in its
        // data.
        return new ApduRequest<>(Instruction.SELECT.header(4, 0),
                requestData, (Integer) 0);
    }

    public static ProcessingOptionsApdu fromHeader(
            RequestHeader requestHeader, byte[] pdol
    ) {
        // Each call creates new parser instances, so nothing is shared between commands.
        return new ProcessingOptionsApdu(
                new ApduRequest<byte[]>(requestHeader,
                        new ByteCommandData(pdol), (Integer) 0),
                new ProcessingOptionsParser(),
                new ErrorParser()
        );
    }

}
