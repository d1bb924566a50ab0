// Stand-in for com.s.crypto.XorDecoderState, the shared working registers of the kernel's hidden-string decoder (absent from the first commit, not
// rebuilt). Declaration only: the registers its caller names, holding no table or key; it decodes nothing,
// and its first use throws.
package com.s.crypto;

public final class XorDecoderState {

    public static final Object lock = refuse();
    public static int count;

    private XorDecoderState() {
    }

    private static Object refuse() {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
