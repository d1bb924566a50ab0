// Stands in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under this app's renamed
// name: getSize() is the packed draw size, field drawContext its DrawContext (o8.PendingUploadHolder).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import o8.PendingUploadHolder

class DrawScopeState(@JvmField val real: DrawScope) {
    @JvmField
    val drawContext: PendingUploadHolder = PendingUploadHolder(real.drawContext)

    fun getSize(): Long = real.size.packedValue
}
