package com.sdk.platform;

import android.app.Application;

/** The platform information of the running Android application. */
public final class AndroidPlatformInfo implements PlatformInfo {
    private final Application application;

    public AndroidPlatformInfo(Application application) {
        this.application = application;
    }
}
