package com.s.tags;

/** Device Relay Resistance Entropy (DF8302) the card returned. */
public class RelayEntropy extends Tag {

    public RelayEntropy(byte[] value) {
        super(0xDF8302, value);
    }
}
