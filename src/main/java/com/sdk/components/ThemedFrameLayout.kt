/*
 * Paints its own background from a ComponentTheme and pushes the same theme to every Themeable
 * view beneath it, at any depth. applyTheme stores the theme, so the three setters can re-run it
 * when a background option changes; before the first call they only record the option. The
 * background is a caller-supplied state drawable when one is set, otherwise the Base1 theme color,
 * made translucent on request and optionally drawn on a rounded-corners drawable.
 */
package com.sdk.components

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.stripe.cots.R
import kotlin.sequences.Sequence

class ThemedFrameLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : FrameLayout(context, attr), Themeable {
    // Passes the theme down to every themeable view in the hierarchy
    private fun Sequence<View>.applyThemeToAll(theme: ComponentTheme) {
        // Recurses into every view group, so nested themeable views are reached even under parents
        // that are not Themeable.
        forEach { view ->
            if (view is Themeable) {
                view.applyTheme(theme)
            }
            if (view is ViewGroup) {
                view.children.applyThemeToAll(theme)
            }
        }
    }

    private var backgroundStateDrawable: StateListDrawable? = null
    private var roundTopCorners = false
    /**
     * Null until the first applyTheme call, which makes each setter skip re-theming until then.
     */
    var stripeTheme: ComponentTheme? = null
        internal set

    override fun applyTheme(theme: ComponentTheme) {
        stripeTheme = theme
        // A set state drawable wins; the Base1 color path runs only when it is null.
        backgroundStateDrawable?.let {
            background = it
        } ?: theme.color(
            themeColor = ThemeColor.Base1,
        )?.let {
            val alpha = if (applyTranslucencyToBackground) {
                50
            } else {
                255
            }
            val actualColor = Colors.withAlpha(
                color = it.toInt(),
                alpha = alpha,
            )
            if (roundTopCorners) {
                // If the drawable cannot be loaded, the background is left as it was.
                ContextCompat.getDrawable(context, R.drawable.rounded_corners_background)?.apply {
                    setTint(actualColor)
                    background = this
                }
            } else {
                setBackgroundColor(actualColor)
            }
        }
        // Children are themed after the background, also on each re-run from the setters.
        children.applyThemeToAll(theme)
    }

    private var applyTranslucencyToBackground = false

    fun setApplyTranslucencyToBackground(applyTranslucencyToBackground: Boolean) {
        this.applyTranslucencyToBackground = applyTranslucencyToBackground
        stripeTheme?.let {
            applyTheme(it)
        }
    }

    fun setBackgroundThemeColorStateListDrawable(backgroundStateDrawable: StateListDrawable?) {
        this.backgroundStateDrawable = backgroundStateDrawable
        stripeTheme?.let {
            applyTheme(it)
        }
    }

    fun setRoundTopCorners(roundTopCorners: Boolean) {
        // Unlike the other two setters, this one re-themes only on an actual change.
        if (this.roundTopCorners != roundTopCorners) {
            this.roundTopCorners = roundTopCorners
            stripeTheme?.let {
                applyTheme(it)
            }
        }
    }

    companion object
}
