package com.sdk.runtime;

/** Runs an actor's work (its start and each message it handles), one task after another. */
public interface Host {
    void execute(Runnable task);
}
