package com.s.context;

import com.s.message.Message;
import com.s.records.DataRecord;
import com.s.status.StatusMessageFactory;

import java.util.function.Consumer;

/** What a kernel step runs against: the data stores and the state of the running kernel. */
public class KernelContext {

    private final Object dataStores;
    private final Object state;

    /** Makes the messages that report a status (for instance a card time-out). */
    public final StatusMessageFactory messageFactory = new StatusMessageFactory();
    private final DataRecord records = new DataRecord();
    private Consumer<Message> output = message -> { };

    public KernelContext(Object dataStores, Object state) {
        this.dataStores = dataStores;
        this.state = state;
    }

    public Object getDataStores() {
        return dataStores;
    }

    public Object getState() {
        return state;
    }

    /** The data record the kernel hands out with its outcome. */
    public DataRecord getRecords() {
        return records;
    }

    /** Where posted messages (card commands, outcomes) go. */
    public void setOutput(Consumer<Message> output) {
        this.output = output;
    }

    /** Hands a message from the kernel to its outside: a command for the card or an outcome. */
    public void post(Message message) {
        output.accept(message);
    }
}
