/*
 * Builds display results with this module as source and the caller's identifier as target. Outcome
 * results carry the outcome identifier and a NoOpNotifiable payload. Message results carry the
 * message identifier, the session content wrapped in a ReaderSession, and the caller's messageId
 * as their reference.
 */
package com.s.eq;

import com.s.ids.Identifier;
import com.s.message.ReaderSession;
import com.s.resultapi.DisplayResultFactory;
import com.s.resultfactory.BaseResultFactory;
import com.s.he.NoOpNotifiable;
import com.s.results.ResultBuilder;
import com.s.he.TransactionResult;
import com.s.session.SessionContent;

public final class DisplayResults extends BaseResultFactory implements DisplayResultFactory {

    private final DisplayIds display;

    public DisplayResults(DisplayIds display, Identifier state) {
        super(state);
        this.display = display;
    }

    @Override
    public TransactionResult createOutcome(Identifier state) {
        ResultBuilder ts = new ResultBuilder();
        ts.failed = display.outcomeId;
        ts.payload = new NoOpNotifiable();
        ts.source = moduleId;
        ts.target = state;
        return ts.build();
    }

    @Override
    public TransactionResult createMessage(Identifier state,
                                           Identifier messageId,
                                           SessionContent holder) {
        ResultBuilder ts = new ResultBuilder();
        ts.failed = display.messageId;
        ts.payload = new ReaderSession(holder);
        ts.source = moduleId;
        ts.target = state;
        // SelectHandler copies this reference identifier into the failed slot of its reply, so
        // messageId decides which identifier the reply carries.
        ts.referenceId = messageId;
        return ts.build();
    }
}
