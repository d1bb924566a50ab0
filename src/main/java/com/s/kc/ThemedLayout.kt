package com.s.kc

import android.content.Context
import android.util.AttributeSet

/** A ThemedView whose subclasses repaint in applyTheme and read their XML through attributes. */
abstract class ThemedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThemedView(context, attrs) {

    protected val attributes: StyleReader
        get() = styleReader

    fun themeColorDelegate(styleableIds: IntArray, styleableAttr: Int, defaultRole: ThemeColor) =
        themeColor(styleableIds, styleableAttr, defaultRole)

    abstract fun applyTheme(state: ThemeState)

    final override fun applyState(state: ThemeState) = applyTheme(state)
}
