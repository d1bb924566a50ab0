package com.s.status;

/** Statuses the kernel reports to its outside as messages. */
public enum Status {
    /** The card did not answer a command in time. */
    TIME_OUT
}
