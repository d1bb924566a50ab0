package com.sdk.endpoint;

import com.sdk.id.Scopes;

/** The scope endpoints are named in: the kernel's own. */
public final class EndpointScope {
    private EndpointScope() {
    }

    public static String defaultScope() {
        return Scopes.defaultScope();
    }
}
