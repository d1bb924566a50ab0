package com.s.kc

import android.content.res.ColorStateList
import android.graphics.Color
import com.ui.theme.UiTheme

/** The colors of one UiTheme as a themed view asks for them. */
class ThemeState(private val theme: UiTheme) {

    /** The theme's color for the role, or null when the theme's value does not parse. */
    fun colorOf(color: ThemeColor): Int? = theme.getDefaultColor(color)

    fun get(color: ThemeColor): Int? = colorOf(color)

    /** Like colorOf, with black for a role the theme has no parsable value for. */
    fun resolveColor(color: ThemeColor): Int = colorOf(color) ?: Color.BLACK

    fun colorStateList(
        colors: Map<ComponentState, ThemeColor>,
        alphas: Map<ComponentState, Float> = emptyMap()
    ): ColorStateList? = theme.getColorStateList(colors, alphas)

    fun tintList(colors: Map<ComponentState, ThemeColor>): ColorStateList? = colorStateList(colors)

    fun stateListOf(colors: Map<ViewState, ThemeColor>): ColorStateList? = colorStateList(colors)

    fun tintListOf(colors: Map<ViewState, ThemeColor>, alphas: Map<ViewState, Float>): ColorStateList? =
        colorStateList(colors, alphas)
}
