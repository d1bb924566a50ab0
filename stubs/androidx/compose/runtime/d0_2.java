// Adapter: stands in for the obfuscated name androidx.compose.runtime.d0_2, the app's name for a
// real ProvidableCompositionLocal (made by compositionLocalOf, or with a computed default). It
// holds the real local in field real; r_2.k(d0_2) consumes the real one, and b(value) is
// provides(value).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d0_2 {
    public final ProvidableCompositionLocal real;

    public d0_2(ProvidableCompositionLocal real) {
        this.real = real;
    }

    /** compositionLocalWithComputedDefaultOf(compute): compute gets a CompositionLocalAccessorScope. */
    public d0_2(Function1 compute) {
        this(CompositionLocalKt.compositionLocalWithComputedDefaultOf(compute));
    }

    /**
     * compositionLocalWithComputedDefaultOf(compute) for the app's merged lambdas, which take the
     * accessor scope in its obfuscated form (a0_2, read through j_2.s): compute gets a v1_2.
     */
    public static d0_2 computed(Function1 compute) {
        return new d0_2(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                (Function1<CompositionLocalAccessorScope, Object>) scope -> compute.invoke(v1_2.ofScope(scope))));
    }

    /** compositionLocalOf(defaultFactory) with the default (structural equality) policy. */
    static d0_2 dynamic(Function0 defaultFactory) {
        return new d0_2(CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory));
    }

    /** provides(value); an obfuscated Color box (ui.graphics.w_2) is handed on as the real Color. */
    public a2_2 b(Object value) {
        if (value instanceof androidx.compose.ui.graphics.w_2) {
            value = ((androidx.compose.ui.graphics.w_2) value).real();
        }
        return new a2_2(real.provides(value));
    }
}
