// Adapter: stands in for the obfuscated name androidx.compose.material3.x8_2: a is material3's
// Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
// floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content) in
// post-compiler form (default mask bit i = value i; colours packed longs), through the
// plugin-compiled ScaffoldBridges. The slots are the app's composable lambdas (internal.a_2 or
// plain (composer, changed) functions); the content gets the Scaffold's padding as the app's d2_2.
// The app's changed bits are not forwarded (0 = compare).
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.d2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class x8_2 {
    private x8_2() {
    }

    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
                         int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
                         Object content, Composer composer, int changed, int defaults) {
        ScaffoldBridges.scaffold(p_2.real(modifier), topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets,
                (PaddingValues padding, Composer real) -> content(content, d2_2.of(padding), r_2.wrap(real)), defaults,
                r_2.real(composer), 0, 0);
    }

    /** Runs the app's content lambda (an internal.a_2 or a plain (padding, composer, changed) function). */
    private static Unit content(Object content, d2_2 padding, r_2 composer) {
        ((Function3) content).invoke(padding, composer, 0);
        return Unit.INSTANCE;
    }
}
