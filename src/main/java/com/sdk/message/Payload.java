package com.sdk.message;

/** What a kernel message carries. */
public interface Payload {
}
