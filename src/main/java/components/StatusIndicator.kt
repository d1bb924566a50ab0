package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.runComposable

/**
 * The dot that marks a highlighted entry beside its label, as post-compiler code calls it (screens/event
 * EventScreenContent's kind 1 draws it when highlighted, the label then in AppColors.highlightedText).
 */
fun StatusIndicator(`$composer`: Composer, `$changed`: Int) = runComposable(`$composer`) {
    Box(Modifier.size(8.dp).background(AppColors.highlightedText, CircleShape))
}
