// Stands in for androidx.compose.ui.layout.IntrinsicMeasurable under its obfuscated name: J/F
// are min/maxIntrinsicWidth(height), b/A are min/maxIntrinsicHeight(width) (the min/max pairing
// follows the node methods e/a and f/d of node.p_2 that call them).
package androidx.compose.ui.layout

interface v_2 : IntrinsicMeasurable {
    fun J(height: Int): Int = minIntrinsicWidth(height)

    fun F(height: Int): Int = maxIntrinsicWidth(height)

    fun b(width: Int): Int = minIntrinsicHeight(width)

    fun A(width: Int): Int = maxIntrinsicHeight(width)

    private class Wrap(val real: IntrinsicMeasurable) : v_2, IntrinsicMeasurable by real

    companion object {
        @JvmStatic
        fun of(real: IntrinsicMeasurable): v_2 = real as? v_2 ?: Wrap(real)
    }
}
