// Adapter: Java gate for the real CompositionLocalProvider(ProvidedValue, content) when app code
// in post-compiler form calls it with its composer (see PostCompilerProviders.kt). The content is
// handed to real Compose as a real composable lambda: an app lambda wrapper (internal.a_2) gives
// its real lambda; any other Function2 is called with the app's composer wrapper r_2.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProvidersGate {
    private ProvidersGate() {
    }

    public static void provide(ProvidedValue value, Object content, Composer composer) {
        CompositionLocalKt.CompositionLocalProvider(value, composable(content), r_2.real(composer), 0);
    }

    public static Function2<Composer, Integer, Unit> composable(Object content) {
        if (content instanceof androidx.compose.runtime.internal.a_2) {
            return ((androidx.compose.runtime.internal.a_2) content).asComposable();
        }
        Function2 block = (Function2) content;
        return (c, changed) -> {
            block.invoke(r_2.wrap(c), changed);
            return Unit.INSTANCE;
        };
    }
}
