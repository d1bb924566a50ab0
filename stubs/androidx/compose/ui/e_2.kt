// Stands in for androidx.compose.ui.Alignment under its obfuscated name: a(size, space,
// layoutDirection) is align() on packed IntSize values, returning a packed IntOffset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface e_2 : Alignment {
    fun a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
        align(IntSize(size), IntSize(space), layoutDirection).packedValue

    private class Wrap(val real: Alignment) : e_2, Alignment by real {
        override fun equals(other: Any?) = other is Wrap && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        /** The app's view of a real Alignment. */
        @JvmStatic
        fun of(real: Alignment): e_2 = real as? e_2 ?: Wrap(real)
    }
}
