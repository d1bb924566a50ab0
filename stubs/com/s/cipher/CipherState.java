// Stand-in for com.s.cipher.CipherState, the position state of the kernel's hidden-string decoder (absent from the first commit, not
// rebuilt). Declaration only: the registers the decoding loops of ErrorIndication and ToneEmitter name, holding no table or key; it decodes nothing,
// and its first use throws.
package com.s.cipher;

public final class CipherState {
    public int position;
    public int code;
    public char value;

    public CipherState() {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
