package com.s.gb;

import com.sdk.builders.BuilderRegistry;
import com.sdk.connection.Connector;
import com.sdk.interaction.InteractionBuilder;
import com.sdk.naming.SdkName;
import com.s.he.NoOpNotifiable;
import com.sdk.transaction.TransactionBuilder;
import com.s.he.TransactionResult;

public final class InteractionWorker extends AbstractWorker {
    public InteractionWorker(Connector connector) {
        super(connector);
    }

    @Override
    public final void run() {
        SdkName sdkName = channel.sdks.interactionSdk();
        if (BuilderRegistry.cacheByKey.containsKey(sdkName)) {
            InteractionBuilder interact = (InteractionBuilder) BuilderRegistry.cacheByKey.get(sdkName);
            SdkName targetName = channel.sdks.targetSdk();
            TransactionBuilder builder = new TransactionBuilder();
            builder.target = targetName;
            builder.originSdkSessionKey = interact.sessionKey;
            builder.failed = interact.config.getTimestamp();
            builder.notifiable = new NoOpNotifiable();
            TransactionResult tran = builder.build();
            this.connector.send(tran);
            progress.onStep(channel.steps.interactionStep());
        } else {
            String rawdata = "Security Incident : Failed to build ProcessMessageBuilder.";
            throw new java.lang.SecurityException(rawdata);
        }
    }
}
