package com.sdk.outcome;

/** Whether the outcome keeps its configured settings; a terminal check that raises a flag disables them. */
public final class OutcomeSettings {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
