package com.braroren.flow;

/** Why a step failed its session. */
public enum StepError {
    CHECK_FAILED
}
