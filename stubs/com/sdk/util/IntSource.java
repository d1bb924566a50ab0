// Stand-in for com.sdk.util.IntSource, the source of the selector integers that the code's hidden
// reflective call table takes (com.sdk.tlv.TlvParser feeds them to ByteData.create).
// Declaration only: it hands out nothing; every call throws.
package com.sdk.util;

public final class IntSource {
    private IntSource() {
    }

    public static int next() {
        throw new UnsupportedOperationException("the hidden call table is not dispatched here");
    }
}
