// Stand-in for provider.ValueProvider, a helper of the kernel's hidden-string decoder (absent from the
// first commit, not rebuilt; com.s.z.ReadRecordResponseContent refreshes a cached value from it).
// Declaration only: every call throws.
package provider;

public final class ValueProvider {

    private ValueProvider() {
    }

    public static int value() {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
