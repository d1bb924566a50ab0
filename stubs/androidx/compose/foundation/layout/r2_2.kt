// Adapter: stands in for the obfuscated name androidx.compose.foundation.layout.r2_2, the real
// RowScope (the receiver of a Row's content; research/compose-names.md 1.2). An interface, so r2_2
// extends it and of() wraps the scope real Compose gives a row's content.

package androidx.compose.foundation.layout

interface r2_2 : RowScope {
    private class Wrapper(val real: RowScope) : r2_2, RowScope by real

    companion object {
        @JvmStatic
        fun of(real: RowScope): r2_2 = real as? r2_2 ?: Wrapper(real)
    }
}
