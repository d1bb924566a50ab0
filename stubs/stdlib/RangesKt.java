// Stands in for kotlin.ranges.RangesKt as Kotlin source names it (facade classes are invisible to
// Kotlin): coerceAtLeast hands on to the stdlib.
package stdlib;

public final class RangesKt {
    private RangesKt() {
    }

    public static int coerceAtLeast(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
