package com.braroren.flow;

/** Why a step failed its session. */
public enum StepError {
    CHECK_FAILED,

    /** A data object the card returned more than once (EMV Book 3, 10.2). */
    DUPLICATE_TAG,

    /** A data object of a length the kernel does not accept. */
    DATA_ERROR
}
