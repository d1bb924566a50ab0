// Adapter: stands in for the obfuscated name androidx.compose.runtime.f3_2, the app's name for a
// real StaticProvidableCompositionLocal (made by staticCompositionLocalOf); a z1_2 holding the
// real local in field real.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f3_2 extends z1_2 {
    public f3_2(ProvidableCompositionLocal real) {
        super(real);
    }

    /** staticCompositionLocalOf(defaultFactory). */
    public f3_2(Function0 defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
