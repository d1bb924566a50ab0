package com.sdk.directory;

import com.sdk.naming.SdkName;

/** The names of the SDK actors the kernel's workers build messages for. */
public interface SdkDirectory {
    SdkName processorSdk();

    SdkName targetSdk();

    SdkName sessionSdk();

    SdkName cardSdk();

    SdkName interactionSdk();

    SdkName loaderSdk();
}
