// Adapter: stands in for the obfuscated name androidx.compose.material3.l8_2: a is the
// indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap,
// gapSize) in post-compiler form (research/compose-names.md 1.2; default mask bit i = value i, so
// 63 leaves all to their defaults), through the plugin-compiled ProgressBridges. The app's changed
// bits are not forwarded (0 = compare). Others may add members (c: the determinate bar).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.p_2;

public final class l8_2 {
    private l8_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                         Composer composer, int changed, int defaults) {
        ProgressBridges.circularProgress(p_2.real(modifier), color, strokeWidth, trackColor, strokeCap, gapSize, defaults,
                r_2.real(composer), 0);
    }
}
