// Adapter: stands in for the obfuscated name androidx.compose.runtime.z1_2, the app's name for a
// real ProvidableCompositionLocal (whose constructor is internal, so this is a wrapper holding the
// real local in field real, like d0_2).
package androidx.compose.runtime;

@SuppressWarnings("rawtypes")
public class z1_2 {
    public final ProvidableCompositionLocal real;

    public z1_2(ProvidableCompositionLocal real) {
        this.real = real;
    }
}
