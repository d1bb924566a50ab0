// Stand-in for opaque.OpaqueValues, the source of opaque-predicate noise an obfuscator put into the
// shipped Stripe pieces (no published library). The expressions it feeds give the same branch for
// any value, so it hands out a running counter.
package opaque;

import java.util.concurrent.atomic.AtomicInteger;

public final class OpaqueValues {
    private static final AtomicInteger COUNTER = new AtomicInteger(0x5eed);

    private OpaqueValues() {
    }

    public static int next() {
        return COUNTER.getAndAdd(0x9e3779b9);
    }
}
