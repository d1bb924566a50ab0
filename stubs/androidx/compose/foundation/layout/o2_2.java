// Adapter: stands in for the obfuscated name androidx.compose.foundation.layout.o2_2: a is
// rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed), the measure
// policy of an inlined Row (research/compose-names.md 1.2). The app's changed bits are not
// forwarded (0 = compare).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o2_2 {
    private o2_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, r_2.real(composer), 0);
    }
}
