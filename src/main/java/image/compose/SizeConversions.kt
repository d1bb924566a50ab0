@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.roundToIntSize

/** Size conversions on packed values for the painter nodes. */
object SizeConversions {
    /** A packed float Size rounded to a packed IntSize. */
    @JvmStatic
    fun roundToIntSize(size: Long): Long = Size(size).roundToIntSize().packedValue
}
