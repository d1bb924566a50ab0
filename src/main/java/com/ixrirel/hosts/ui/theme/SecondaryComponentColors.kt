package com.ixrirel.hosts.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import ui.colors.ThemeColors

/** Colours of secondary screens (such as the second QR scan screen) and their buttons. */
class SecondaryComponentColors(
    val screenBackgroundColor: Color,
    val secondaryButtonBackgroundColor: Color,
    val secondaryButtonTextColor: Color,
)

/** Defaults to the dark secondary colours of the app scheme; a screen may provide others. */
val LocalSecondaryComponentColors = staticCompositionLocalOf {
    SecondaryComponentColors(
        screenBackgroundColor = ThemeColors.Secondary,
        secondaryButtonBackgroundColor = ThemeColors.SecondaryContainer,
        secondaryButtonTextColor = ThemeColors.OnSecondaryContainer,
    )
}
