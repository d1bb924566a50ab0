package com.s.steps;

import com.s.flow.StepCallback;
import com.s.host.SessionHandle;
import com.s.messages.SdkMessage;

/** One step of the card transaction, run on the message that reached it. */
public interface TransactionStep {

    void execute(SdkMessage message, SessionHandle session, StepCallback callback);
}
