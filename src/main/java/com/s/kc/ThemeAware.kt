package com.s.kc

/** A view that repaints itself from a theme state. */
interface ThemeAware {
    fun applyState(state: ThemeState)
}
