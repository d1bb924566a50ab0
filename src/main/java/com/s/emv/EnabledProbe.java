package com.s.emv;

import com.s.data.DataBlock;

/**
 * Base class for all probes that have enablement characteristics
 */
public class EnabledProbe extends BaseProbe {

    public EnabledProbe(ProbeInfo info, boolean enabledFlag) {
        // The flag becomes this probe's data block, which isEnabled later reads back.
        super(info, DataBlock.fromFlag(enabledFlag));
    }

    /**
     * Uses placeholder info for the id, so the name is UNKNOWN and usage defaults to USER.
     */
    public EnabledProbe(int id, boolean enabledFlag) {
        super(id, DataBlock.fromFlag(enabledFlag));
    }

    /**
     * Reads the enablement flag from the data block.
     *
     * @return True if this probe is enabled
     */
    public boolean isEnabled() {
        return this.dataBlock.isFlagged();
    }
}
