/*
 * Acts as the base FrameLayout for themed widgets, giving them a lazily built StyleReader over the
 * constructor attributes. It applies the current ThemeState on attach and whenever an observed
 * property changes value. The companion caches the process start elapsed realtime.
 */
package com.s.kc

import android.content.Context
import android.os.Process
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

abstract class ThemedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ThemeAware {

    private val attributes: StyleReader by lazy {
        StyleReader(context, attrs)
    }

    val styleReader: StyleReader
        get() = attributes

    private fun currentState(): ThemeState? {
        return ThemeProvider.stateFor(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies the theme as soon as the view is attached, when a state can be found.
        currentState()?.let { applyState(it) }
    }

    fun <T> observe(
        initialValue: T,
    ): ReadWriteProperty<Any?, T> =
        Delegates.observable(initialValue) { _, old, new ->
            if (old != new) currentState()?.let { applyState(it) }
        }

    fun themeColor(
        styleableIds: IntArray,
        styleableAttr: Int,
        defaultRole: ThemeColor
    ): ReadWriteProperty<Any?, ThemeColor> {
        // The initial role comes from the styled attribute, falling back to defaultRole.
        return observe(
            styleReader.getColorRoleOr(styleableIds, styleableAttr, defaultRole)
        )
    }

    companion object {
        var counter = 0
        var cachedStartTime: Int = 0

        // Re-reads the process start time only once every 9004470 calls.
        fun nextStartTime(): Int {
            // The first call, with counter at 0, always reads the value.
            return if (counter++ % 9004470 == 0) {
                cachedStartTime =
                    (Process.getStartElapsedRealtime()).toInt()
                cachedStartTime
            } else {
                cachedStartTime
            }
        }
    }
}
