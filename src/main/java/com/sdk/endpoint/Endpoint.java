package com.sdk.endpoint;

import com.sdk.id.Identifier;

/** The identifier of a state a session can be routed to. */
public final class Endpoint extends Identifier {
    public Endpoint(String scope, String name) {
        super(scope, name);
    }
}
