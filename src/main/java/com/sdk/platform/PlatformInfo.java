package com.sdk.platform;

/** What the SDK knows of the device it runs on; PlatformModule provides it. */
public interface PlatformInfo {
}
