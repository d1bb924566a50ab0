// Adapter: stands in for the obfuscated name androidx.compose.foundation.layout.u_2: d is
// maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints), the measure policy of an
// inlined Box (research/compose-names.md 1.2).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class u_2 {
    private u_2() {
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
