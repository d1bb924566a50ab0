/*
 * Wraps an inflated MaterialButton in a themeable, animatable button view. Construction reads
 * style attributes: the background, text and stroke theme-color keys and the stroke width are kept
 * in fields, while icon, text alignment, text appearance, corner radius, padding and icon padding
 * go onto the inner button at once in init. Colors reach the button only when applyTheme is
 * called, turning the kept keys into state lists whose disabled state is dimmed. The animator
 * field backs the AnimatedButton get/set pair, and detaching cancels any running animation.
 */
package com.sdk.components

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.annotation.DrawableRes
import com.google.android.material.button.MaterialButton
import com.s.kd.TextButtonBinding
import com.stripe.cots.R

class TextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseButton(context, attrs), AnimatedButton {
    /**
     * Property initializers run in declaration order, so the binding must exist before
     * materialButton reads it below.
     */
    private val binding = TextButtonBinding.inflate(LayoutInflater.from(context), this)

    val materialButton: MaterialButton = binding.button

    private var animator: ValueAnimator? = null

    /**
     * Null when no background theme color was set, in which case applyTheme leaves the background
     * untouched.
     */
    private val backgroundThemeColor = attributes.themeColor(
        themeColorSet = R.styleable.StripeTextButton,
        themeColorIndex = R.styleable.StripeTextButton_backgroundThemeColor,
    )

    /**
     * When null, applyTheme falls back to Secondary for enabled and Base6 for disabled text.
     */
    private val textThemeColor = attributes.themeColor(
        themeColorSet = R.styleable.StripeTextButton,
        themeColorIndex = R.styleable.StripeTextButton_textThemeColor,
    )

    /**
     * When null, no stroke color is set, though strokeWidth is still applied.
     */
    private val strokeThemeColor = attributes.themeColor(
        themeColorSet = R.styleable.StripeTextButton,
        themeColorIndex = R.styleable.StripeTextButton_strokeThemeColor,
    )

    /**
     * Defaults to 0, so without the attribute applyTheme sets a zero stroke width.
     */
    private val strokeWidth = attributes.dimension(
        R.attr.textButtonStrokeWidth,
        0,
    )

    init {
        initialize()
        setIcon(attributes.drawableResId(R.styleable.StripeTextButton, R.styleable.StripeTextButton_icon))
        val textAlignment = attributes.integer(
            R.styleable.StripeTextButton,
            R.styleable.StripeTextButton_android_textAlignment,
        )
        materialButton.textAlignment = textAlignment
        // A resource ID of 0 means no text appearance was given, so the button keeps its own.
        attributes.styleResId(
            R.styleable.StripeTextButton,
            R.styleable.StripeTextButton_textAppearance,
        ).takeIf { it != 0 }?.also {
            materialButton.setTextAppearance(it)
        }

        // -1 means no corner radius was set
        val cornerRadius = attributes.dimension(
            R.attr.cornerRadius,
            -1,
        )
            .takeIf { it != -1 }
        cornerRadius?.also {
            materialButton.setCornerRadius(it)
        }
        val padding = attributes.dimension(
            android.R.attr.padding,
            0,
        )
        // One padding value is used on all four sides; when unset it is 0, which clears any
        // padding the inner button had.
        materialButton.setPadding(
            padding,
            padding,
            padding,
            padding,
        )
        val iconPadding = attributes.dimension(
            R.attr.iconPadding,
            0,
        )
        materialButton.setIconPadding(iconPadding)
    }

    override fun applyTheme(theme: ComponentTheme) {
        backgroundThemeColor?.let {
            // Clears the plain color and the ripple so that only the tint list below decides how
            // the background looks.
            materialButton.setBackgroundColor(Color.TRANSPARENT)
            materialButton.rippleColor = null
            // Both states use the same color and differ only in alpha, 1 enabled and 0.6 disabled;
            // the tint goes on both this view and the inner button.
            theme.colorStateList(
                color = mapOf(
                    ViewState.Enabled to it,
                    ViewState.Disabled to it,
                ),
                alpha = mapOf(
                    ViewState.Enabled to 1f,
                    ViewState.Disabled to 0.6f,
                ),
            )?.let { tint ->
                backgroundTintList = tint
                materialButton.backgroundTintList = tint
            }
        }
        val textColor: ColorStateList? = if (textThemeColor != null) {
            theme.colorStateList(
                color = mapOf(
                    ViewState.Enabled to textThemeColor,
                    ViewState.Disabled to textThemeColor,
                ),
                alpha = mapOf(
                    ViewState.Enabled to 1f,
                    ViewState.Disabled to 0.6f,
                ),
            )
        } else {
            theme.colorStateListOf(
                colors = mapOf(
                    ViewState.Enabled to ThemeColor.Secondary,
                    ViewState.Disabled to ThemeColor.Base6,
                ),
            )
        }
        // Text and icon share one tint, so both dim together when disabled.
        textColor?.let {
            materialButton.setTextColor(it)
            materialButton.iconTint = it
        }
        strokeThemeColor?.let {
            theme.colorStateListFor(
                background = it,
            )?.let {
                materialButton.setStrokeColor(it)
            }
        }
        // Runs on every theme pass, whether or not a stroke color was set.
        materialButton.strokeWidth = strokeWidth
    }

    fun setIcon(@DrawableRes icon: Int) {
        materialButton.setIconResource(icon)
    }

    /**
     * Storage for the AnimatedButton interface, which reads and replaces the current animator
     * through this pair.
     */
    override fun getCurrentAnimator(): ValueAnimator? {
        return animator
    }

    override fun setCurrentAnimator(animator: ValueAnimator?) {
        this.animator = animator
    }

    override fun getButton(): Button = materialButton

    /**
     * Pressing disables the inner button and scales it to 95% over 150 ms; releasing re-enables it
     * and scales back to 100%. A disabled button gets no clicks, so repeat taps are ignored while
     * pressed.
     */
    fun setPressedState(pressed: Boolean) {
        materialButton.isPressed = pressed
        if (pressed) {
            materialButton.isEnabled = false
            materialButton.animate().scaleX(0.95f).scaleY(0.95f).setDuration(150).start()
        } else {
            materialButton.isEnabled = true
            materialButton.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }
    }

    /**
     * Cancelling here means no animation keeps running after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }
}
