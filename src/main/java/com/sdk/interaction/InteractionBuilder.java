package com.sdk.interaction;

import com.sdk.info.SdkInfo;
import com.sdk.naming.SdkName;

/** The cardholder interaction SDK's builder entry: its session key and the SDK it names its messages after. */
public final class InteractionBuilder {
    public final SdkName sessionKey;
    public final SdkInfo config;

    public InteractionBuilder(SdkName sessionKey, SdkInfo config) {
        this.sessionKey = sessionKey;
        this.config = config;
    }
}
