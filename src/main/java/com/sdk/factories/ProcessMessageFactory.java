package com.sdk.factories;

import com.s.he.NoOpNotifiable;
import com.s.he.TransactionResult;
import com.sdk.factory.MessageFactory;
import com.sdk.id.Identifier;
import com.sdk.naming.SdkName;

/** Builds the processor's messages. */
public final class ProcessMessageFactory extends MessageFactory {
    public ProcessMessageFactory(Identifier processorId) {
        super(processorId);
    }

    /** A message of the type for the target, with nothing to report. */
    public TransactionResult create(SdkName target, Identifier type) {
        return message(type, target, new NoOpNotifiable());
    }
}
