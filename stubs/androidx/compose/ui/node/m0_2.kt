// Stands in for androidx.compose.ui.layout.IntrinsicMeasureScope (as the scope a layout node's
// intrinsic measurements get) under its obfuscated name.
package androidx.compose.ui.node

import androidx.compose.ui.layout.IntrinsicMeasureScope

interface m0_2 : IntrinsicMeasureScope {
    private class Wrap(val real: IntrinsicMeasureScope) : m0_2, IntrinsicMeasureScope by real

    companion object {
        @JvmStatic
        fun of(real: IntrinsicMeasureScope): m0_2 = real as? m0_2 ?: Wrap(real)
    }
}
