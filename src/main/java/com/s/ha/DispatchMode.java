package com.s.ha;

/**
 * Mode in which this Process will handle incoming Messages.
 */
public enum DispatchMode {

    /**
     * Sync mode. Process will be blocked until resolution of incoming Message.
     */
    SYNC,

    /**
     * Async Mode. The Process will use its own thread to handle incoming Messages.
     */
    ASYNC,
}
