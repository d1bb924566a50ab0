package com.sdk.identity;

/**
 * Names the SDK component a class belongs to: SDK name, component and version, as the kernel's
 * loggers are named ("ContactlessReaderSdk::core", "", "3.0.4").
 */
public final class SdkIdentity {
    private final String sdk;
    private final String component;
    private final String version;

    private SdkIdentity(String sdk, String component, String version) {
        this.sdk = sdk;
        this.component = component;
        this.version = version;
    }

    public static SdkIdentity of(String sdk, String component, String version) {
        return new SdkIdentity(sdk, component, version);
    }

    @Override
    public String toString() {
        return component.isEmpty() ? sdk + " " + version : sdk + "/" + component + " " + version;
    }
}
