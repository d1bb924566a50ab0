package com.pelvinex.app.ttpkernel;

/** The kernel's version, as the bytes it reports under its version tag (major, minor). */
public final class Version {
    private static final byte[] VERSION = {1, 0};

    private Version() {
    }

    public static byte[] getVersion() {
        return VERSION.clone();
    }
}
