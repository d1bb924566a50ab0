// Adapter: stands in for the obfuscated name androidx.compose.material3.s1_2, the holder of
// LocalColorScheme (internal in Kotlin). Field a is a static local whose value is the current
// MaterialTheme colour scheme as the app's wrapper q1_2: consuming it reads LocalColorScheme.
package androidx.compose.material3;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.f3_2;

public final class s1_2 {
    private s1_2() {
    }

    public static final f3_2 a = new f3_2(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            (CompositionLocalAccessorScope scope) -> q1_2.of(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme()))));
}
