package com.s.gb;

import com.sdk.builders.BuilderRegistry;
import com.sdk.connection.Connector;
import com.sdk.loading.LoaderBuilder;
import com.sdk.naming.SdkName;
import com.s.he.TransactionResult;

public final class SdkMessageHandler extends AbstractWorker {
    public SdkMessageHandler(Connector connector) {
        super(connector);
    }

    @Override
    public final void run() {
        SdkName sdkName = channel.sdks.loaderSdk();
        if (BuilderRegistry.cacheByKey.containsKey(sdkName)) {
            LoaderBuilder loader = (LoaderBuilder) BuilderRegistry.cacheByKey.get(sdkName);
            TransactionResult tran = loader.createBillingCommand(channel.sdks.targetSdk());
            this.connector.send(tran);
            progress.onStep(channel.steps.loaderStep());
        } else {
            String rawdata = "Security Incident : Failed to build ProcessMessageBuilder.";
            throw new java.lang.SecurityException(rawdata);
        }
    }
}
