/*
 * Hosts a circular progress indicator. Its size, track thickness and track corner radius can be
 * set from StripeCircularProgressIndicator attributes, and its colors come from the theme. Each
 * dimension is applied only when it is positive, so otherwise the indicator keeps its own setting.
 * applyTheme resolves trackColor and indicatorColor in the ThemeState and sets each one
 * independently, skipping any that does not resolve.
 */
package com.s.kc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.app.databinding.ProgressIndicatorBinding
import com.stripe.cots.R

/**
 * A themed circular progress indicator.
 */
internal class ThemedProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThemedLayout(context, attrs) {
    /**
     * Passing true attaches the inflated layout to this view directly.
     */
    private val binding = ProgressIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    private val indicator = binding.progressIndicator

    /**
     * The color of the active indicator.
     */
    var indicatorColor: ThemeColor by observe(ThemeColor.Primary)

    /**
     * The color of the indicator's track.
     */
    var trackColor: ThemeColor by observe(ThemeColor.Base3)

    init {
        // A result of 0 or less is ignored. The same check guards the thickness and corner radius
        // below.
        AttributeReader.getDimensionPixelSize(
            attributes,
            R.styleable.StripeCircularProgressIndicator,
            R.styleable.StripeCircularProgressIndicator_progressIndicatorSize
        )
            .takeIf { it > 0 }
            ?.let { indicator.setIndicatorSize(it) }

        AttributeReader.getDimensionPixelSize(
            attributes,
            R.styleable.StripeCircularProgressIndicator,
            R.styleable.StripeCircularProgressIndicator_progressTrackThickness
        )
            .takeIf { it > 0 }
            ?.let { indicator.setTrackThickness(it) }

        AttributeReader.getDimensionPixelSize(
            attributes,
            R.styleable.StripeCircularProgressIndicator,
            R.styleable.StripeCircularProgressIndicator_progressTrackCornerRadius
        )
            .takeIf { it > 0 }
            ?.let { indicator.setTrackCornerRadius(it) }
    }

    override fun applyTheme(state: ThemeState) {
        // Both colors are optional: a missing track color does not stop the indicator color from
        // being set.
        state.get(trackColor)?.let(indicator::setTrackColor)
        state.get(indicatorColor)?.let {
            indicator.setIndicatorColor(it)
        }
    }
}
