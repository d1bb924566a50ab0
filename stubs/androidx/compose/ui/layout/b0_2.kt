// Stands in for androidx.compose.ui.layout.ScaleFactorKt under its obfuscated name:
// p(size, scaleFactor) is Size * ScaleFactor on packed values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Size

object b0_2 {
    @JvmStatic
    fun p(size: Long, scaleFactor: Long): Long = (Size(size) * ScaleFactor(scaleFactor)).packedValue
}
