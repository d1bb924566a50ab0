package com.s.tags;

/** Additional Terminal Capabilities (9F40); byte 1 holds the transaction types, b8 = cash. */
public class AdditionalTerminalCapabilities extends Tag {

    public AdditionalTerminalCapabilities(byte[] value) {
        super(0x9F40, value);
    }

    public boolean hasCashCapability() {
        return bit(0, 8);
    }
}
