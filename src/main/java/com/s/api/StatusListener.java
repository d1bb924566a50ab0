package com.s.api;

/** Told each time the kernel engine changes its status. */
public interface StatusListener {

    enum Status {
        /** Started with its configuration and profiles. */
        STARTED,
        /** A transaction request passed pre-processing and is being processed. */
        PROCESSING,
        CLOSED
    }

    void onStatus(Status status);
}
