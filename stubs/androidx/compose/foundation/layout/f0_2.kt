// Adapter: stands in for the obfuscated name androidx.compose.foundation.layout.f0_2, the real
// ColumnScope (the receiver of a Column's content, which the app's content lambdas cast their
// first argument to). An interface, so f0_2 extends it and of() wraps a real scope.

package androidx.compose.foundation.layout

interface f0_2 : ColumnScope {
    private class Wrapper(val real: ColumnScope) : f0_2, ColumnScope by real

    companion object {
        @JvmStatic
        fun of(real: ColumnScope): f0_2 = real as? f0_2 ?: Wrapper(real)
    }
}
