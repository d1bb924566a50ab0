package com.sdk.info;

/** An SDK's name, build time stamp and version. */
public final class SdkInfo {
    private final String name;
    private final String timestamp;
    private final String version;

    private SdkInfo(String name, String timestamp, String version) {
        this.name = name;
        this.timestamp = timestamp;
        this.version = version;
    }

    public static SdkInfo of(String name, String timestamp, String version) {
        return new SdkInfo(name, timestamp, version);
    }

    public String sdkName() {
        return name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return name + " " + version;
    }
}
