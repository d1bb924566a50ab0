package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Celebration
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import theme.runComposable

// The app's icons, drawn from material-icons-extended. Post-compiler callers pass
// (modifier, tint as a packed long, composer, changed, defaults): defaults bit 0 = no modifier,
// bit 1 = no tint (the current content colour is used).

@Composable
private fun TintedIcon(image: ImageVector, modifier: Modifier?, tint: Color) {
    Icon(image, contentDescription = null, modifier = modifier ?: Modifier, tint = tint)
}

private fun postCompilerIcon(image: ImageVector, modifier: Modifier?, tint: Long, composer: Composer, defaults: Int) {
    val givenModifier = if (defaults and 1 != 0) null else modifier
    runComposable(composer) {
        val color = if (defaults and 2 != 0) LocalContentColor.current else Color(tint.toULong())
        TintedIcon(image, givenModifier, color)
    }
}

@Composable
fun ErrorIcon(modifier: Modifier?, tint: Color) = TintedIcon(Icons.Filled.Error, modifier, tint)

fun ErrorIcon(modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    postCompilerIcon(Icons.Filled.Error, modifier, tint, composer, defaults)

@Composable
fun CelebrationIcon(modifier: Modifier?, tint: Color) = TintedIcon(Icons.Filled.Celebration, modifier, tint)

object StatusIcons {
    @JvmStatic
    fun StatusIcon(modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        postCompilerIcon(Icons.Filled.CheckCircle, modifier, tint, composer, defaults)
}

object AppIcons {
    @JvmStatic
    fun warningIcon(modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        postCompilerIcon(Icons.Filled.Warning, modifier, tint, composer, defaults)
}
