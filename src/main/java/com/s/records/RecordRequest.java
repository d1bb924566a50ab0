package com.s.records;

import com.s.apdu.ApduCommand;
import com.s.data.TagStore;
import com.s.message.Message;
import com.s.protocol.ProtocolType;

import java.util.Collections;
import java.util.List;

/**
 * The READ RECORD commands for the records the active file locator names, in locator order,
 * posted with the session's transaction data and protocol the replies belong to.
 */
public class RecordRequest extends Message {

    public static final String TYPE = "READ_RECORDS";

    public final List<ApduCommand> commands;
    public final TagStore transactionData;
    public final ProtocolType protocolType;

    public RecordRequest(List<ApduCommand> commands, TagStore transactionData, ProtocolType protocolType) {
        super(TYPE);
        this.commands = Collections.unmodifiableList(commands);
        this.transactionData = transactionData;
        this.protocolType = protocolType;
    }
}
