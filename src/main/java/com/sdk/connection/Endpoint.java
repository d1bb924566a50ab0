package com.sdk.connection;

/** Where a message is handled: the handling actor's context. */
public interface Endpoint {
}
