package checkin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HowToReg
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The icon of a successful check-in. */
@Composable
fun CheckInIcon(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    Icon(Icons.Filled.HowToReg, contentDescription = null, modifier = modifier, tint = tint)
}
