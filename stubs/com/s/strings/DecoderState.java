// Stand-in for com.s.strings.DecoderState, the shared working registers of the kernel's hidden-string
// decoder (absent from the first commit, not rebuilt). Declaration only: the fields
// com.s.scheme.SchemeAddresses names; it holds no table or key and decodes nothing.
package com.s.strings;

public final class DecoderState {

    public static final Object lock = new Object();
    public static int position;
    public static int count;
    public static char current;
    public static char previous;

    private DecoderState() {
    }
}
