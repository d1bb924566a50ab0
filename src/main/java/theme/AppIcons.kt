package theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HowToReg
import androidx.compose.ui.graphics.vector.ImageVector

/** One icon of the app's set. */
class AppIcon(val image: ImageVector)

class AppIconSet(val checkIn: AppIcon)

object AppIcons {
    val Default: AppIconSet = AppIconSet(checkIn = AppIcon(Icons.Filled.HowToReg))
}
