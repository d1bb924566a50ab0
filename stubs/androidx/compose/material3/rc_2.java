// Adapter: stands in for the obfuscated name androidx.compose.material3.rc_2, the holder of
// LocalTypography (internal in Kotlin). Field a is a static local whose value is the current
// MaterialTheme typography as the app's wrapper pc_2: consuming it reads LocalTypography.
package androidx.compose.material3;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.f3_2;

public final class rc_2 {
    private rc_2() {
    }

    public static final f3_2 a = new f3_2(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            (CompositionLocalAccessorScope scope) -> pc_2.of(scope.getCurrentValue(TypographyKt.getLocalTypography()))));
}
