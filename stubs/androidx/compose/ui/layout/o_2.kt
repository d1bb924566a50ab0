// Stands in for androidx.compose.ui.layout.ContentScale under its obfuscated name:
// a(srcSize, dstSize) is computeScaleFactor on packed Size values, returning a packed ScaleFactor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Size

interface o_2 : ContentScale {
    fun a(srcSize: Long, dstSize: Long): Long = computeScaleFactor(Size(srcSize), Size(dstSize)).packedValue

    private class Wrap(val real: ContentScale) : o_2, ContentScale by real {
        override fun equals(other: Any?) = other is Wrap && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic
        fun of(real: ContentScale): o_2 = real as? o_2 ?: Wrap(real)
    }
}
