package com.sdk.session;

import com.sdk.builders.MessageBuilder;
import com.sdk.naming.SdkName;
import com.s.he.NoOpNotifiable;
import com.sdk.transaction.TransactionBuilder;
import com.s.he.TransactionResult;

public final class SessionBuilder extends MessageBuilder {
    private SessionNames decoder;

    public SessionBuilder(SessionNames decoder, SdkName targetSdk) {
        super(targetSdk);
        this.decoder = decoder;
    }

    public final TransactionResult createTransaction(SdkName sdkName) {
        TransactionBuilder builder = new TransactionBuilder();
        builder.failed = decoder.primary().getName();
        builder.target = sdkName;
        builder.originSdkSessionKey = originKey;
        builder.notifiable = new NoOpNotifiable();
        return builder.build();
    }
}
