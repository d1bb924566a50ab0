package com.s.outcome;

import com.s.data.TagStore;
import com.s.message.Message;
import com.s.protocol.ProtocolType;
import com.s.tags.Tag;

/** Builds the message that ends a session's processing for one protocol: completed, or with an error. */
public class ProcessMessageBuilder {

    private final ProtocolType protocolType;

    public ProcessMessageBuilder(ProtocolType protocolType) {
        this.protocolType = protocolType;
    }

    /**
     * @param error the error indication that ended processing, or null
     * @param completed whether processing ran to its end
     */
    public Message build(TagStore transactionData, Tag error, boolean completed) {
        return new ProcessMessage(protocolType, transactionData, error, completed);
    }

    /** What processing ended with, for the outcome of the session. */
    public static final class ProcessMessage extends Message {

        public final ProtocolType protocolType;
        public final TagStore transactionData;
        public final Tag error;
        public final boolean completed;

        ProcessMessage(ProtocolType protocolType, TagStore transactionData, Tag error, boolean completed) {
            super("PROCESS_" + protocolType.name());
            this.protocolType = protocolType;
            this.transactionData = transactionData;
            this.error = error;
            this.completed = completed;
        }
    }
}
