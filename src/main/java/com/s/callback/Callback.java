package com.s.callback;

/** Something to run when a condition is met. */
public interface Callback {
    void apply();
}
