// Adapter: stands in for the obfuscated name androidx.compose.runtime.v1_2, the real
// CompositionLocalMap as returned by r_2.m() (currentCompositionLocalMap). The wrapper is itself a
// CompositionLocalMap; j_2.x unwraps it before it reaches a layout node.
package androidx.compose.runtime;

public final class v1_2 implements CompositionLocalMap, a0_2 {
    public final CompositionLocalMap real;

    private v1_2(CompositionLocalMap real) {
        this.real = real;
    }

    public static v1_2 of(CompositionLocalMap real) {
        return real instanceof v1_2 ? (v1_2) real : new v1_2(real);
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    /** A computed default's accessor scope as a v1_2 (the real scope is a composition-local map). */
    public static v1_2 ofScope(CompositionLocalAccessorScope scope) {
        if (scope instanceof CompositionLocalMap) {
            return of((CompositionLocalMap) scope);
        }
        return new v1_2(new CompositionLocalMap() {
            @Override
            public <T> T get(CompositionLocal<T> key) {
                return scope.getCurrentValue(key);
            }
        });
    }

    /** CompositionLocalAccessorScope.currentValue: read through the real scope when it is one. */
    @Override
    public <T> T getCurrentValue(CompositionLocal<T> key) {
        if (real instanceof CompositionLocalAccessorScope) {
            return ((CompositionLocalAccessorScope) real).getCurrentValue(key);
        }
        return real.get(key);
    }
}
