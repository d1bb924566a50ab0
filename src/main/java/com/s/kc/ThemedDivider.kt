/*
 * Adds a full-width child view about one density-independent pixel tall and paints it with the
 * theme's Base3 color.
 */
package com.s.kc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

internal class ThemedDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThemedLayout(context, attrs) {
    private val divider: View

    init {
        divider = View(context, attrs).apply {
            // The density is truncated toward zero, so a density of 2.625 gives a 2 px line.
            val height = resources.displayMetrics.density.toInt()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            addView(this)
        }
    }

    override fun applyTheme(state: ThemeState) {
        // If the state has no Base3 color, the divider keeps whatever color it had.
        divider.setBackgroundColor(state.get(ThemeColor.Base3) ?: return)
    }
}
