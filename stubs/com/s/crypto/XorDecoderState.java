// Stand-in for com.s.crypto.XorDecoderState, the shared working registers of the kernel's hidden-string decoder
// (absent from the first commit, not rebuilt). Declaration only: the lock and counter its callers
// name; it holds no table or key and decodes nothing.
package com.s.crypto;

public final class XorDecoderState {

    public static final Object lock = new Object();
    public static int count;

    private XorDecoderState() {
    }
}
