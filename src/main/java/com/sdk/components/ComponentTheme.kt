package com.sdk.components

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import com.ui.theme.UiTheme

/** The components' colors: the theme they are drawn in, asked for per view state. */
typealias ThemeColor = com.ui.theme.ThemeColor

class ComponentTheme(private val theme: UiTheme) {

    /** The theme's color for the role, or null when its value does not parse. */
    fun color(themeColor: ThemeColor): Int? = theme.getDefaultColor(themeColor)

    /** One entry a state, in the map's order; states whose color does not parse are left out. */
    fun colorStateList(
        color: Map<ViewState, ThemeColor>,
        alpha: Map<ViewState, Float> = emptyMap()
    ): ColorStateList? {
        val entries = color.mapNotNull { (state, themeColor) ->
            theme.getDefaultColor(themeColor, alpha[state] ?: 1f)?.let { state.stateSet to it }
        }
        if (entries.isEmpty()) return null
        return ColorStateList(entries.map { it.first }.toTypedArray(), entries.map { it.second }.toIntArray())
    }

    fun colorStateListOf(colors: Map<ViewState, ThemeColor>): ColorStateList? = colorStateList(colors)

    fun colorStateListFor(background: ThemeColor): ColorStateList? = theme.getColorStateList(background)
}

/** A view that repaints itself, and its themeable children, in a component theme. */
interface Themeable {
    fun applyTheme(theme: ComponentTheme)
}

/** A button that runs one animator at a time. */
interface AnimatedButton {
    fun getCurrentAnimator(): ValueAnimator?

    fun setCurrentAnimator(animator: ValueAnimator?)

    fun cancelAnimation() {
        getCurrentAnimator()?.cancel()
        setCurrentAnimator(null)
    }
}

object Colors {
    /** The color with its alpha channel replaced (0 to 255). */
    fun withAlpha(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or (alpha shl 24)
}
