package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0x9F4B.
 */
public class ProbeEpsilonD extends GenericProbe {

    /**
     * Constructs the probe.
     *
     * @param dataBlock Input data block
     * @param parent    Parent.
     */
    public ProbeEpsilonD(DataBlock dataBlock, BaseProbe parent) {
        // Unlike its siblings, null is passed through unchanged, so dataBlock may be null here.
        super(ProbeIdLookup.lookup(0x00009F4B), dataBlock, parent);
    }
}
