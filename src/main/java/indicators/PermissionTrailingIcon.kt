package indicators

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The tick at the end of a granted permission's row (ui/EventComposables PermissionList). */
@Composable
fun PermissionTrailingIcon(modifier: Modifier) {
    Icon(Icons.Default.Check, contentDescription = null, modifier = modifier)
}
