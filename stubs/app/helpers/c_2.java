// Stand-in for app.helpers.c_2, a helper of the kernel's hidden-string decoder (absent from the first
// commit, not rebuilt; com.s.ah.LabeledPredicate refreshes a cached value from it). Declaration only:
// it decodes nothing; every call throws.
package app.helpers;

public final class c_2 {

    private c_2() {
    }

    public static int b(int selector) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
