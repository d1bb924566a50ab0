package com.s.emv;

import com.s.data.DataBlock;

/** A one-byte switch of the terminal configuration: on when its value is non-zero. */
public class ToggleChannel extends GenericProbe {

    public ToggleChannel(int id, boolean enabled) {
        super(ProbeIdLookup.lookup(id), DataBlock.fromBytes(new byte[]{(byte) (enabled ? 1 : 0)}));
    }

    public boolean isEnabled() {
        return dataBlock.size() > 0 && dataBlock.byteAt(0) != 0;
    }
}
