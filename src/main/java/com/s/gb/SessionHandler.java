package com.s.gb;

import com.sdk.builders.BuilderRegistry;
import com.sdk.connection.Connector;
import com.sdk.connection.Endpoint;
import com.sdk.directory.SdkDirectory;
import com.s.fy.DispatchChannel;
import com.sdk.handling.MessageHandler;
import com.sdk.naming.SdkName;
import com.sdk.progress.ProgressListener;
import com.sdk.saas.SaasBuilder;
import com.s.he.NoOpNotifiable;
import com.sdk.transaction.TransactionBuilder;
import com.s.he.TransactionResult;

public final class SessionHandler implements MessageHandler {
    private Connector connector;
    private SdkDirectory screens;

    public SessionHandler(Connector connector, SdkDirectory screens) {
        this.connector = connector;
        this.screens = screens;
    }

    @Override
    public final void handle(TransactionResult result, Endpoint terminal, ProgressListener extra) {
        SdkName sdkName = ((DispatchChannel) terminal).sdks.sessionSdk();
        if (BuilderRegistry.cacheByKey.containsKey(sdkName)) {
            SaasBuilder token = (SaasBuilder) BuilderRegistry.cacheByKey.get(sdkName);
            SdkName targetName = screens.targetSdk();
            TransactionBuilder builder = new TransactionBuilder();
            builder.failed = token.config.sdkName();
            builder.target = targetName;
            builder.originSdkSessionKey = token.sessionKey;
            builder.notifiable = new NoOpNotifiable();
            TransactionResult tran = builder.build();
            connector.send(tran);
        } else {
            String rawdata = "Security Incident : Failed to build ProcessMessageBuilder.";
            throw new java.lang.SecurityException(rawdata);
        }
    }

}
