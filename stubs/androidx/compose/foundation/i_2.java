// Adapter: stands in for the obfuscated name androidx.compose.foundation.i_2, an R8 merge of
// foundation facades (research/compose-names.md 1.2). Members so far:
//   f(modifier, color, shape)        background(color, shape) (color a packed Color long)
//   m(initial, composer, defaults)   rememberScrollState(initial) (bit 0 of defaults: initial 0), as a w1_2
//   q(modifier, state, defaults)     verticalScroll(state) with enabled, flingBehavior and
//                                    reverseScrolling left to their defaults (mask 14)
// Composable members go through the plugin-compiled FoundationBridges. Others may add members.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.p_2;

public final class i_2 {
    private i_2() {
    }

    public static p_2 f(Modifier modifier, long color, Shape shape) {
        return p_2.of(FoundationBridges.background(p_2.real(modifier), color, shape));
    }

    public static w1_2 m(int initial, Composer composer, int defaults) {
        return FoundationBridges.rememberScrollState((defaults & 1) != 0 ? 0 : initial, r_2.real(composer), 0);
    }

    public static p_2 q(Modifier modifier, w1_2 state, int defaults) {
        return p_2.of(FoundationBridges.verticalScroll(p_2.real(modifier), state));
    }
}
