// Part of the o8.PendingUploadHolder adapter (androidx.compose.ui.graphics.drawscope.DrawContext):
// a DrawContext handing on to the real one, with its size as a packed long for Java callers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o8

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

abstract class DrawContextForwarder(@JvmField val real: DrawContext) : DrawContext by real {
    @JvmName("getSize")
    fun packedSize(): Long = real.size.packedValue

    @JvmName("setSize")
    fun setPackedSize(size: Long) {
        real.size = Size(size)
    }
}
