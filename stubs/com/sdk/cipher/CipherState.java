// Stand-in for com.sdk.cipher.CipherState, the working state and key expansion of the code's
// hidden-string decoder (com.s.gb.KeyMapping decodes its method names over it). Declaration only:
// no key, table or algorithm; its expansion throws.
package com.sdk.cipher;

public final class CipherState {
    public int position;
    public int offset;

    public static char[] expand(long key, char[] source, int count) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
