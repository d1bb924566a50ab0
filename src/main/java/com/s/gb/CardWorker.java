package com.s.gb;

import com.sdk.builders.BuilderRegistry;
import com.s.emv.CardRegistry;
import com.sdk.commands.CardCommand;
import com.sdk.connection.Connector;
import com.sdk.factories.CardMessageFactory;
import com.sdk.naming.SdkName;
import com.s.he.TransactionResult;

public final class CardWorker extends AbstractWorker {
    public CardWorker(Connector connector) {
        super(connector);
    }

    @Override
    public final void run() {
        SdkName sdkName = channel.sdks.cardSdk();
        if (BuilderRegistry.cacheByKey.containsKey(sdkName)) {
            CardMessageFactory interact = (CardMessageFactory) BuilderRegistry.cacheByKey.get(sdkName);
            CardRegistry registry = ((CardCommand) request.getPayload()).registry;
            TransactionResult tran = interact.create(channel.sdks.targetSdk(), registry);
            connector.send(tran);
            progress.onStep(channel.steps.cardStep());
        } else {
            String rawdata = "Security Incident : Failed to build ProcessMessageBuilder.";
            throw new java.lang.SecurityException(rawdata);
        }
    }

}
