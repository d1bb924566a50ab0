// Stand-in for com.s.cipher.CipherState, the position state that the kernel's hidden-string decoder
// (absent from the first commit, not rebuilt) advances between blocks. Declaration only: fields the
// decoding loops read; nothing here decodes.
package com.s.cipher;

public final class CipherState {
    public int position;
    public int code;
    public char value;
}
