/*
 * Wraps an inflated ImageView and tints its foreground and background from the current theme.
 * applyTheme looks up the two ThemeColor roles in the ThemeState and stores the results.
 * updateAlphas passes those results to ImageTinting, using null for any side whose theming is
 * switched off. setImageResource reruns updateAlphas, so a newly set image picks up the stored
 * values. XML attributes supply the image, scale type, accessibility flag and content description,
 * and the outer layout is hidden from accessibility in favor of the inner image.
 */
package com.s.kc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.app.databinding.ImageViewBinding
import com.stripe.cots.R

/**
 * An [ImageView] whose foreground and background are tinted with [ThemeColor]s.
 */
internal class ThemedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThemedLayout(context, attrs) {
    private val binding = ImageViewBinding.inflate(LayoutInflater.from(context), this)
    private val imageView = binding.imageView

    /**
     * Kept so that onFinishInflate can copy it straight onto the inner image.
     */
    private val contentDescriptionText = attributes.getText(android.R.attr.contentDescription)

    /**
     * Both stay null until applyTheme runs, and a role the state cannot resolve also stores null.
     */
    private var foregroundAlpha: Int? = null
    private var backgroundAlpha: Int? = null

    /**
     * The color with which to tint this view's foreground image.
     */
    var foregroundThemeColor: ThemeColor by themeColorDelegate(
        R.styleable.StripeImageView,
        R.styleable.StripeImageView_foregroundThemeColor,
        ThemeColor.Base7
    )

    /**
     * The color with which to tint this view's background image.
     */
    var backgroundThemeColor: ThemeColor by themeColorDelegate(
        R.styleable.StripeImageView,
        R.styleable.StripeImageView_backgroundThemeColor,
        ThemeColor.Base3
    )

    /**
     * Whether to allow this view's foreground image to be themed.
     */
    var allowForegroundTheming: Boolean by observe(true)

    /**
     * Whether to allow this view's background image to be themed.
     */
    var allowBackgroundTheming: Boolean by observe(true)

    init {
        // The wrapper is never announced, and the inner image is announced unless
        // imageImportantForAccessibility is false.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        imageView.importantForAccessibility =
            if (
                attributes.getBoolean(
                    R.styleable.StripeImageView,
                    R.styleable.StripeImageView_imageImportantForAccessibility,
                    true
                )
            ) {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

        setImageResource(attributes.getResourceId(android.R.attr.src))
        // This goes through the override below, so here the text reaches the inner image only
        // after the first layout. onFinishInflate also copies it directly.
        contentDescription = contentDescriptionText

        // A result of -1 means the attribute is absent. Any other value is used as an index into
        // ScaleType.entries in declaration order.
        attributes.getInt(android.R.attr.scaleType, -1)
            .takeIf { it != -1 }
            ?.let { imageView.scaleType = ImageView.ScaleType.entries[it] }
    }

    private fun updateAlphas() {
        ImageTinting.applyAlphas(
            imageView,
            foregroundAlpha.takeIf { allowForegroundTheming },
            backgroundAlpha.takeIf { allowBackgroundTheming }
        )
    }

    override fun applyTheme(state: ThemeState) {
        foregroundAlpha = state.get(foregroundThemeColor)
        backgroundAlpha = state.get(backgroundThemeColor)

        updateAlphas()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        imageView.contentDescription = contentDescriptionText
    }

    // Applies the description to the inner image view after the next layout pass.
    override fun setContentDescription(contentDescription: CharSequence?) {
        // The listener removes itself on its first call, so it fires once. Each call adds its own
        // listener, which carries the description captured by that call.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)

                imageView.contentDescription = contentDescription
            }
        })
    }

    /**
     * Set the resource for the foreground image.
     */
    fun setImageResource(@DrawableRes res: Int) {
        imageView.setImageResource(res)
        // Reapplies the stored theme values so the new drawable is tinted without waiting for
        // another applyTheme.
        updateAlphas()
    }

    private companion object
}
