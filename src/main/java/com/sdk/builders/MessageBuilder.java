package com.sdk.builders;

import com.sdk.naming.SdkName;

/** The base of the builders of one SDK actor's messages: each message names that actor as its origin. */
public abstract class MessageBuilder {
    protected final SdkName originKey;

    protected MessageBuilder(SdkName originKey) {
        this.originKey = originKey;
    }
}
