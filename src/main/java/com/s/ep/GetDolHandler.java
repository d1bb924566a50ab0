/*
 * Relays a data block between the state machine and the device. The handler reads the block from
 * the incoming result, sends its encoded bytes through the session's device connector, and sends
 * back a reply with source and target swapped and the failed identifier copied, so the reply is
 * addressed back to whoever sent the request.
 */
package com.s.ep;

import com.s.data.DataBlock;
import com.s.data.DataCodec;
import com.s.handlers.MessageHandler;
import com.s.logging.Logger;
import com.s.payloads.DataBlockPayload;
import com.s.results.ResultBuilder;
import com.s.he.TransactionResult;
import com.s.sdk.SdkConnector;
import com.s.ha.Terminal;
import com.s.statemachine.StateMachine;

public final class GetDolHandler implements MessageHandler {
    private Logger identity;
    private SdkConnector sdkConnector;


    public GetDolHandler(SdkConnector sdkConnector) {
        this.identity = Logger.create("ContactlessReaderSdk::core", "Connect",
                "3.0.4");
        this.sdkConnector = sdkConnector;
    }

    @Override
    public void handle(TransactionResult state, Terminal data,
                        StateMachine sm) {
        SessionState sessionState = ((SessionState) data);
        byte[] bytes;
        DataBlockPayload payload = (DataBlockPayload) state.getPayload();
        DataBlock asciiApdu = payload.dataBlock;
        // The request is validated before the device call, so an invalid request never reaches the
        // device.
        asciiApdu.validate();
        bytes = sessionState.deviceConnector
                .transceive(DataCodec.encode(asciiApdu.getBytes()));
        // The response is validated before any reply is built or sent.
        DataBlock.fromBytes(bytes).validate();
        ResultBuilder ts = new ResultBuilder();
        ts.payload = new DataBlockPayload(DataBlock.fromBytes(bytes));
        ts.target = state.getSource();
        ts.source = state.getTarget();
        ts.failed = state.getFailed();
        sdkConnector.send(ts.build());
    }
}
