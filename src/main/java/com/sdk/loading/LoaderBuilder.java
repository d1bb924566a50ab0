package com.sdk.loading;

import com.s.he.NoOpNotifiable;
import com.s.he.TransactionResult;
import com.sdk.factory.MessageFactory;
import com.sdk.id.Identifier;
import com.sdk.naming.SdkName;

/** Builds the loader's messages: the billing command of its type. */
public final class LoaderBuilder extends MessageFactory {
    private final Identifier billingType;

    public LoaderBuilder(Identifier loaderId, Identifier billingType) {
        super(loaderId);
        this.billingType = billingType;
    }

    public TransactionResult createBillingCommand(SdkName target) {
        return message(billingType, target, new NoOpNotifiable());
    }
}
