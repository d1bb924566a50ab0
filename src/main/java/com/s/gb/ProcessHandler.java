package com.s.gb;

import com.sdk.builders.BuilderRegistry;
import com.sdk.connection.Connector;
import com.sdk.connection.Endpoint;
import com.sdk.directory.SdkDirectory;
import com.s.fy.DispatchChannel;
import com.sdk.factories.ProcessMessageFactory;
import com.sdk.handling.MessageHandler;
import com.sdk.naming.SdkName;
import com.sdk.progress.ProgressListener;
import com.s.he.TransactionResult;

public final class ProcessHandler implements MessageHandler {
    private Connector connector;
    private SdkDirectory screens;

    public ProcessHandler(Connector connector, SdkDirectory screens) {
        this.connector = connector;
        this.screens = screens;
    }

    @Override
    public final void handle(TransactionResult result, Endpoint terminal, ProgressListener extra) {
        DispatchChannel channel = (DispatchChannel) terminal;
        SdkName sdkName = screens.processorSdk();
        if (BuilderRegistry.cacheByKey.containsKey(sdkName)) {
            ProcessMessageFactory builder = (ProcessMessageFactory) BuilderRegistry.cacheByKey.get(sdkName);
            SdkName targetName = screens.targetSdk();
            TransactionResult tran = builder.create(targetName, channel.transport.lastMessage());
            connector.send(tran);
            extra.onStep(channel.steps.processorStep());
        } else {
            String rawdata = "Security Incident : Failed to build ProcessMessageBuilder.";
            throw new java.lang.SecurityException(rawdata);
        }
    }

}
