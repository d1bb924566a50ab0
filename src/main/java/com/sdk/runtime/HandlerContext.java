package com.sdk.runtime;

/** The actor's context that its message handlers work in. */
public interface HandlerContext extends com.sdk.connection.Endpoint {
}
