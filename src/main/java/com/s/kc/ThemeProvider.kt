package com.s.kc

import android.view.View
import com.ui.theme.UiTheme

/** Holds the theme the kernel's views are drawn in; a view has no theme state until one is set. */
object ThemeProvider {
    var theme: UiTheme? = null

    fun stateFor(view: View): ThemeState? = theme?.let(::ThemeState)
}
