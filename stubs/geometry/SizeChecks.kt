// Stands in for androidx.compose.ui.geometry.Size's members on packed values under this app's
// renamed name: isEmpty(size).
package geometry

import androidx.compose.ui.geometry.Size

object SizeChecks {
    @JvmStatic
    fun isEmpty(size: Long): Boolean = Size(size).isEmpty()
}
