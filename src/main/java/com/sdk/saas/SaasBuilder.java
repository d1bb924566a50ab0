package com.sdk.saas;

import com.sdk.info.SdkInfo;
import com.sdk.naming.SdkName;

/** The SaaS session SDK's builder entry: its session key and the SDK it names its messages after. */
public final class SaasBuilder {
    public final SdkName sessionKey;
    public final SdkInfo config;

    public SaasBuilder(SdkName sessionKey, SdkInfo config) {
        this.sessionKey = sessionKey;
        this.config = config;
    }
}
