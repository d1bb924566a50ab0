package com.s.gb;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.connection.Connector;
import com.sdk.connection.Endpoint;
import com.sdk.handling.MessageHandler;
import com.sdk.progress.ProgressListener;

/** A kernel worker: handles a message by running with the message, the kernel's context and its progress at hand. */
public abstract class AbstractWorker implements MessageHandler {
    protected final Connector connector;
    protected TransactionResult request;
    protected DispatchChannel channel;
    protected ProgressListener progress;

    protected AbstractWorker(Connector connector) {
        this.connector = connector;
    }

    public abstract void run();

    @Override
    public final void handle(TransactionResult result, Endpoint terminal, ProgressListener extra) {
        request = result;
        channel = (DispatchChannel) terminal;
        progress = extra;
        run();
    }
}
