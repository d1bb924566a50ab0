// Stand-in for com.s.cipher.CharTableState, the shared working registers of the kernel's hidden-string decoder (absent from the first commit, not
// rebuilt). Declaration only: the registers com.s.fy.ProcessIdentifiers names, holding no table or key; it decodes nothing,
// and its first use throws.
package com.s.cipher;

public final class CharTableState {

    public static final Object lock = refuse();
    public static int position;
    public static int length;

    private CharTableState() {
    }

    private static Object refuse() {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
