// Stand-in for com.sdk.opaque.OpaqueInts, the source of the selector integers that the code's hidden
// reflective call table takes (com.sdk.padding.ReflectiveCodec feeds them to Bytes.allocate).
// Declaration only: it hands out nothing; every call throws.
package com.sdk.opaque;

public final class OpaqueInts {
    private OpaqueInts() {
    }

    public static int next() {
        throw new UnsupportedOperationException("the hidden call table is not dispatched here");
    }
}
