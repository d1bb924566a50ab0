package com.sdk.checkdata;

/** One terminal check's input: the value read, the hex text it is expected to equal, and the check's flags. */
public final class TerminalCheckData {
    public final byte[] value;
    public final String expected;
    public final CheckFlags flags;

    public TerminalCheckData(byte[] value, String expected, CheckFlags flags) {
        this.value = value;
        this.expected = expected;
        this.flags = flags;
    }
}
