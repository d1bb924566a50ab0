package com.s.tags;

/** Terminal Type (9F35, n2): 14/15/16 are the unattended financial-institution terminals (ATMs). */
public class TerminalType extends Tag {

    public TerminalType(byte[] value) {
        super(0x9F35, value);
    }

    private int code() {
        return dataBlock.size() == 0 ? -1 : dataBlock.byteAt(0) & 0xFF;
    }

    public boolean isAtmOnlineOnly() {
        return code() == 0x14;
    }

    public boolean isAtmOfflineWithOnline() {
        return code() == 0x15;
    }

    public boolean isAtmOfflineOnly() {
        return code() == 0x16;
    }
}
