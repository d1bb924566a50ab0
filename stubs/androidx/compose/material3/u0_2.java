// Adapter: stands in for the obfuscated name androidx.compose.material3.u0_2, an R8 merge of
// material3 facades (research/compose-names.md 1.2). Members so far:
//   A(composer)  MaterialTheme.colorScheme, as the app's wrapper q1_2
//   B(composer)  MaterialTheme.typography, as the app's wrapper pc_2
//   i(modifier, thickness, color, composer, changed, defaults)  HorizontalDivider (default mask:
//                bit 1 thickness, bit 2 color), through the plugin-compiled DividerBridges.
// The app's changed bits are not forwarded (0 = compare). Others may add members.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.p_2;

public final class u0_2 {
    private u0_2() {
    }

    public static q1_2 A(Composer composer) {
        return (q1_2) r_2.wrap(composer).k(s1_2.a);
    }

    public static pc_2 B(Composer composer) {
        return (pc_2) r_2.wrap(composer).k(rc_2.a);
    }

    public static void i(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        DividerBridges.horizontalDivider(p_2.real(modifier), thickness, color, defaults, r_2.real(composer), 0);
    }
}
