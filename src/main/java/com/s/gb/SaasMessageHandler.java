package com.s.gb;

import com.sdk.builders.BuilderRegistry;
import com.sdk.commands.ProcessCommand;
import com.sdk.connection.Connector;
import com.sdk.connection.Endpoint;
import com.sdk.directory.SdkDirectory;
import com.s.fy.DispatchChannel;
import com.sdk.factories.ProcessMessageFactory;
import com.sdk.handling.MessageHandler;
import com.sdk.info.SdkInfo;
import com.sdk.naming.SdkName;
import com.sdk.progress.ProgressListener;
import com.s.he.TransactionResult;

public final class SaasMessageHandler implements MessageHandler {
    private SdkInfo sdkInfo = SdkInfo.of("ContactlessReaderSdk::core", "", "3.0.4");
    private Connector connector;
    private SdkDirectory screens;

    public SaasMessageHandler(Connector connector, SdkDirectory screens) {
        this.connector = connector;
        this.screens = screens;
    }

    @Override
    public final void handle(TransactionResult result, Endpoint terminal, ProgressListener extra) {
        DispatchChannel channel = (DispatchChannel) terminal;
        ProcessCommand cmd = (ProcessCommand) result.getPayload();
        channel.commandData = cmd.data;
        SdkName sdkName = screens.processorSdk();
        if (BuilderRegistry.cacheByKey.containsKey(sdkName)) {
            ProcessMessageFactory builder = (ProcessMessageFactory) BuilderRegistry.cacheByKey.get(sdkName);
            SdkName targetName = screens.targetSdk();
            TransactionResult tran = builder.create(targetName, channel.transport.lastMessage());
            this.connector.send(tran);
        } else {
            String rawdata = "Security Incident : Failed to build ProcessMessageBuilder.";
            throw new java.lang.SecurityException(rawdata);
        }
    }
}
