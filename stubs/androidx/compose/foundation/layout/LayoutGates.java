// Adapter: Java gates for foundation-layout composables that the obfuscated layout facades (g_2)
// hand on to with the real composer (Kotlin source cannot pass one): spacer = Spacer(modifier).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.p_2;

public final class LayoutGates {
    private LayoutGates() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier == null ? Modifier.Companion : p_2.real(modifier), r_2.real(composer), 0);
    }
}
