package com.sdk.naming;

import com.sdk.id.Scopes;

/** The namespace SDK actors are named in: the kernel's own scope. */
public final class SdkNames {
    private SdkNames() {
    }

    public static String namespace() {
        return Scopes.defaultScope();
    }
}
