// Adapter: stands in for the obfuscated name p2.r0_2, the app's name for the real
// androidx.compose.ui.text.TextStyle (final, so this wraps one in field real). of(real) caches one
// wrapper per style, so changed() comparisons stay stable; Text gates unwrap with real.
// Members: d(other) = merge(other).
package p2;

import androidx.compose.ui.text.TextStyle;

import java.util.WeakHashMap;

public final class r0_2 {
    private static final WeakHashMap<TextStyle, r0_2> CACHE = new WeakHashMap<>();

    public final TextStyle real;

    private r0_2(TextStyle real) {
        this.real = real;
    }

    public static r0_2 of(TextStyle real) {
        synchronized (CACHE) {
            r0_2 wrapper = CACHE.get(real);
            if (wrapper == null || wrapper.real != real) { // an equal but other style gets its own wrapper
                wrapper = new r0_2(real);
                CACHE.put(real, wrapper);
            }
            return wrapper;
        }
    }

    /** The real TextStyle behind a wrapper; a real TextStyle is returned as is, anything else gives null. */
    public static TextStyle unwrap(Object style) {
        if (style instanceof r0_2) return ((r0_2) style).real;
        return style instanceof TextStyle ? (TextStyle) style : null;
    }

    /** merge(other): other's set attributes win. */
    public r0_2 d(r0_2 other) {
        return of(real.merge(other == null ? null : other.real));
    }

    @Override public boolean equals(Object other) {
        return other instanceof r0_2 && ((r0_2) other).real.equals(real);
    }

    @Override public int hashCode() {
        return real.hashCode();
    }
}
