/*
 * Answers a display message by sending a reply with a NoOpNotifiable payload. The reply swaps the
 * source and target of the incoming result and takes its failed identifier from the incoming
 * reference identifier, which DisplayResults.createMessage sets.
 */
package com.s.eq;

import com.s.handlers.MessageHandler;
import com.s.logging.Logger;
import com.s.message.ReaderSession;
import com.s.he.NoOpNotifiable;
import com.s.results.ResultBuilder;
import com.s.he.TransactionResult;
import com.s.sdk.SdkConnector;
import com.s.ha.Terminal;
import com.s.services.CoreData;
import com.s.session.SessionContent;
import com.s.statemachine.StateMachine;

public final class SelectHandler implements MessageHandler {
    private final Logger identity;
    private final SdkConnector sdkConnector;

    public SelectHandler(SdkConnector sdkConnector) {
        this.identity = Logger.create("ContactlessReaderSdk::core", "As",
                "3.0.4");
        this.sdkConnector = sdkConnector;
    }

    @Override
    public void handle(TransactionResult state, Terminal data,
                        StateMachine sm) {
        // The casts require the payload to be a ReaderSession whose probe is a SessionContent, and
        // the terminal data to be DisplayModuleData; any other type throws ClassCastException.
        SessionContent holder = ((SessionContent) ((ReaderSession) state.getPayload()).probe);
        CoreData coreData = ((DisplayModuleData) data).coreData;
        ResultBuilder ts = new ResultBuilder();
        ts.payload = new NoOpNotifiable();
        ts.target = state.getSource();
        ts.source = state.getTarget();
        ts.failed = state.getReferenceId();
        sdkConnector.send(ts.build());
    }
}
