package checkout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors

/** The icon of a check-out; always in the warning colour. */
@Composable
fun CheckOutIcon(modifier: Modifier = Modifier) {
    Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = null, modifier = modifier,
        tint = AppColors.status.warning.main)
}
