package ui.colors

import androidx.compose.ui.graphics.Color

/**
 * Palette constants that ThemeColors copies when it initializes (R8 moved their initializers
 * here): the light scheme's onSurface and the light blue group's main colour. Neither literal
 * survives in ThemeColors, so they are taken from the nearest scheme entries it does hold: the
 * light medium-contrast OnSurface (the standard light onSurface differs from it only at high
 * contrast, which is pure black) and the light medium-contrast blue (the colour the standard
 * BlueContainer is paired with in the medium-contrast group).
 */
object AnimatedColorValue {
    /** Touched by ThemeColors only to make sure this holder is initialized first. */
    @JvmField
    val initToken: Any = Any()

    val onSurfaceColor: Color = Color(4280032027L)

    val blueColor: Color = Color(4279319448L)
}
