package com.s.flow;

/** Told by a transaction step when it has finished the flow. */
public interface StepCallback {

    void complete();
}
