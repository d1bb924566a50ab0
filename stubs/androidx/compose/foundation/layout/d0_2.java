// Adapter: stands in for the obfuscated name androidx.compose.foundation.layout.d0_2: a is
// columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed), the measure
// policy of an inlined Column (research/compose-names.md 1.2). The app's changed bits are not
// forwarded (0 = compare).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class d0_2 {
    private d0_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, r_2.real(composer), 0);
    }
}
