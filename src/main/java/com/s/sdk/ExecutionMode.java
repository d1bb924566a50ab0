package com.s.sdk;

/** Whether a module handles its messages on the sender's thread (SYNC) or on its own (ASYNC). */
public enum ExecutionMode {
    SYNC,
    ASYNC
}
