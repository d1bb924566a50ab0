// Stand-in for com.s.strings.DecoderState, the shared working registers of the kernel's hidden-string decoder (absent from the first commit, not
// rebuilt). Declaration only: the registers com.s.scheme.SchemeAddresses names, holding no table or key; it decodes nothing,
// and its first use throws.
package com.s.strings;

public final class DecoderState {

    public static final Object lock = refuse();
    public static int position;
    public static int count;
    public static char current;
    public static char previous;

    private DecoderState() {
    }

    private static Object refuse() {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
