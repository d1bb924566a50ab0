/*
 * Base for a session with start and end times in milliseconds. Subclasses must supply both times,
 * while the paused and ended checks default to false.
 */
package com.ixrirel.hosts.models;

public abstract class TimedSessionBase {
    public boolean isEnded() {
        return false;
    }

    public abstract long getEndMillis();

    public boolean isPaused() {
        return false;
    }

    public abstract long getStartMillis();
}
