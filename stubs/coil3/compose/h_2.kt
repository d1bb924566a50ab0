// Stands in for coil3.compose.AsyncImagePainter under its obfuscated name, as a painter the app's
// nodes can draw (c_2): field g is the scope the painter loads in (set before a()), a() is
// onRemembered, t() onForgotten, i(input) sets the painter's input, q is its state flow.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coil3.compose

import androidx.compose.ui.graphics.painter.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class h_2(@JvmField val real: AsyncImagePainter) : c_2.Wrapper(real) {
    @JvmField
    var g: CoroutineScope? = null

    @JvmField
    val q: StateFlow<AsyncImagePainter.State> = real.state

    /** onRemembered, in the scope g */
    fun a() {
        g?.let { real.scope = it }
        real.onRemembered()
    }

    /** onForgotten */
    fun t() = real.onForgotten()

    /** sets the input (null on reset) */
    fun i(input: Any?) {
        real._input = input as AsyncImagePainter.Input?
    }
}
