// Stand-in for com.s.cipher.CharTableState, the shared working registers of the kernel's hidden-string
// decoder (absent from the first commit, not rebuilt). Declaration only: the lock and counters
// com.s.fy.ProcessIdentifiers names; it holds no table or key and decodes nothing.
package com.s.cipher;

public final class CharTableState {

    public static final Object lock = new Object();
    public static int position;
    public static int length;

    private CharTableState() {
    }
}
