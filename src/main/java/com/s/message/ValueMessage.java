package com.s.message;

/**
 * Carries a single int value.
 */
public final class ValueMessage extends TracedNotifiable {

    public int value;

    public ValueMessage(int value) {
        this.value = value;
    }

    /**
     * Does nothing with the value.
     */
    @Override
    public final void handle() {
    }
}
