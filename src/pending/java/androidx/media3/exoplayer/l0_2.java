/*
 * Immutable value that copies two longs and a float from a k0_2 builder. Two instances are equal
 * only when all three fields match, and the float is compared with ==, so a NaN b never equals
 * itself while 0.0 and -0.0 compare equal.
 */
package androidx.media3.exoplayer;

import java.util.Objects;

public final class l0_2 {
    public final long c;
    public final long a;
    public final float b;

    public l0_2(k0_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof l0_2)) {
            return false;
        }
        l0_2 other = (l0_2) o;
        return this.a == other.a && this.b == other.b && this.c == other.c;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Long.valueOf(this.a), Float.valueOf(this.b), Long.valueOf(this.c)});
    }
}
