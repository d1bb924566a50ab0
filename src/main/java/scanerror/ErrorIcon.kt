package scanerror

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors

/** The icon of a failed scan; always in the error colour. */
@Composable
fun ErrorIcon(modifier: Modifier = Modifier) {
    Icon(Icons.Filled.Error, contentDescription = null, modifier = modifier, tint = AppColors.status.error.main)
}
