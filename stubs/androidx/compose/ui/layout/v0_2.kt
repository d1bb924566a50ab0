// Stands in for androidx.compose.ui.layout.MeasureResult under its obfuscated name.
package androidx.compose.ui.layout

interface v0_2 : MeasureResult {
    private class Wrap(val real: MeasureResult) : v0_2, MeasureResult by real

    companion object {
        @JvmStatic
        fun of(real: MeasureResult): v0_2 = real as? v0_2 ?: Wrap(real)
    }
}
