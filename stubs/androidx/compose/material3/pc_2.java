// Adapter: stands in for the obfuscated name androidx.compose.material3.pc_2, the app's name for
// the real androidx.compose.material3.Typography (final, so this wraps one in field real). The
// styles are p2.r0_2 fields named by R8 in Typography's declaration order: a = displayLarge ...
// j = bodyLarge, k = bodyMedium, l = bodySmall, m = labelLarge, n = labelMedium, o = labelSmall.
// of(real) caches one wrapper per typography.
package androidx.compose.material3;

import java.util.WeakHashMap;

import p2.r0_2;

public final class pc_2 {
    private static final WeakHashMap<Typography, pc_2> CACHE = new WeakHashMap<>();

    public final Typography real;
    /** displayLarge */ public final r0_2 a;
    /** displayMedium */ public final r0_2 b;
    /** displaySmall */ public final r0_2 c;
    /** headlineLarge */ public final r0_2 d;
    /** headlineMedium */ public final r0_2 e;
    /** headlineSmall */ public final r0_2 f;
    /** titleLarge */ public final r0_2 g;
    /** titleMedium */ public final r0_2 h;
    /** titleSmall */ public final r0_2 i;
    /** bodyLarge */ public final r0_2 j;
    /** bodyMedium */ public final r0_2 k;
    /** bodySmall */ public final r0_2 l;
    /** labelLarge */ public final r0_2 m;
    /** labelMedium */ public final r0_2 n;
    /** labelSmall */ public final r0_2 o;

    private pc_2(Typography real) {
        this.real = real;
        a = r0_2.of(real.getDisplayLarge());
        b = r0_2.of(real.getDisplayMedium());
        c = r0_2.of(real.getDisplaySmall());
        d = r0_2.of(real.getHeadlineLarge());
        e = r0_2.of(real.getHeadlineMedium());
        f = r0_2.of(real.getHeadlineSmall());
        g = r0_2.of(real.getTitleLarge());
        h = r0_2.of(real.getTitleMedium());
        i = r0_2.of(real.getTitleSmall());
        j = r0_2.of(real.getBodyLarge());
        k = r0_2.of(real.getBodyMedium());
        l = r0_2.of(real.getBodySmall());
        m = r0_2.of(real.getLabelLarge());
        n = r0_2.of(real.getLabelMedium());
        o = r0_2.of(real.getLabelSmall());
    }

    public static pc_2 of(Typography real) {
        synchronized (CACHE) {
            pc_2 wrapper = CACHE.get(real);
            if (wrapper == null || wrapper.real != real) { // an equal but other typography gets its own wrapper
                wrapper = new pc_2(real);
                CACHE.put(real, wrapper);
            }
            return wrapper;
        }
    }

    @Override public boolean equals(Object other) {
        return other instanceof pc_2 && ((pc_2) other).real.equals(real);
    }

    @Override public int hashCode() {
        return real.hashCode();
    }
}
