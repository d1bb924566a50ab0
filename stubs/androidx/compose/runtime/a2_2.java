// Adapter: stands in for the obfuscated name androidx.compose.runtime.a2_2, the real ProvidedValue
// (a final class, so this is a wrapper holding it in field real).
package androidx.compose.runtime;

public final class a2_2 {
    public final ProvidedValue<?> real;

    public a2_2(ProvidedValue<?> real) {
        this.real = real;
    }
}
