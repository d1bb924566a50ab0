package scaninfo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors

/** The icon of a scan that only informs; always in the info colour. */
@Composable
fun InfoIcon(modifier: Modifier = Modifier) {
    Icon(Icons.Filled.Info, contentDescription = null, modifier = modifier, tint = AppColors.palette.info.main)
}
