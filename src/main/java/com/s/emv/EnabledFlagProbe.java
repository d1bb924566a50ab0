package com.s.emv;

/**
 * Probe used for flagging.
 */
public class EnabledFlagProbe extends EnabledProbe {

    /**
     * Constructor.
     *
     * @param flagged Boolean is flagged.
     */
    public EnabledFlagProbe(boolean flagged) {
        // The flag is stored as this probe's data block; it has no parent.
        super(ProbeIdLookup.lookup(0xFF000003), flagged);
    }
}
