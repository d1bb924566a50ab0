// Adapter: Java gate for PostCompilerTabs.kt. Runs a composable lambda with the real composer (the
// app may hand its composer wrapper r_2) and reads the theme locals that are internal in Kotlin.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.r_2;
import kotlin.jvm.functions.Function2;

public final class TabGate {
    private TabGate() {
    }

    public static ProvidableCompositionLocal<ColorScheme> colorScheme() {
        return ColorSchemeKt.getLocalColorScheme();
    }

    public static ProvidableCompositionLocal<Typography> typography() {
        return TypographyKt.getLocalTypography();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void run(Object content, Composer composer) {
        ((Function2) content).invoke(r_2.real(composer), 0);
    }
}
