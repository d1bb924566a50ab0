package com.s.resultapi;

import com.s.he.TransactionResult;
import com.s.ids.Identifier;
import com.s.session.SessionContent;

/** Makes the requests of the display module: show a message, show an outcome. */
public interface DisplayResultFactory {

    TransactionResult createOutcome(Identifier state);

    TransactionResult createMessage(Identifier state, Identifier messageId, SessionContent holder);
}
