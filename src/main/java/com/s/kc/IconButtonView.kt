/*
 * Wraps one MaterialButton as a themed icon button, reading the icon, size, corner radius, content
 * description, color roles and background opacity from attributes. Changing a color role through
 * its observed delegate re-applies the current theme state. applyState tints the icon by enabled
 * state. It also tints the background either the same in both states or dimmed when disabled,
 * depending on sameBackgroundWhenDisabled.
 */
package com.s.kc

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.google.android.material.button.MaterialButton
import com.stripe.cots.R
import com.ui.databinding.ImageButtonBinding

class IconButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ButtonView(context, attrs) {

    private val binding = ImageButtonBinding.inflate(LayoutInflater.from(context), this)

    private val button = binding.button

    override fun getButton(): MaterialButton {
        return button
    }

    /**
     * The JVM setter name is kept apart from the public setForegroundThemeColor function;
     * assigning a different role re-applies the current theme state.
     */
    @set:JvmName("setForegroundRole")
    private var foregroundThemeColor: ThemeColor by themeColor(
        styleableIds = R.styleable.StripeImageButton,
        styleableAttr = R.styleable.StripeImageButton_foregroundThemeColor,
        defaultRole = ThemeColor.Base7
    )

    @set:JvmName("setBackgroundRole")
    private var backgroundThemeColor: ThemeColor by themeColor(
        styleableIds = R.styleable.StripeImageButton,
        styleableAttr = R.styleable.StripeImageButton_backgroundThemeColor,
        defaultRole = ThemeColor.Base3
    )

    /**
     * When set, the background keeps the same tint and opacity in both states instead of dimming
     * when disabled.
     */
    private val sameBackgroundWhenDisabled: Boolean =
        styleReader.readStyledBoolean(
            R.styleable.StripeImageButton,
            R.styleable.StripeImageButton_sameBackgroundWhenDisabled
        )

    /**
     * Defaults to fully opaque. It is used for the enabled background, and with the flag above for
     * the disabled one too.
     */
    private val backgroundOpacity: Float =
        styleReader.readFloat(
            R.styleable.StripeImageButton,
            R.styleable.StripeImageButton_backgroundThemeColorOpacity,
            1f
        )

    init {
        // Accessibility services skip the container and focus the inner button, which also gets
        // the content description below.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        getButton().importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        setIcon(
            styleReader.readResourceId(
                R.styleable.StripeImageButton,
                R.styleable.StripeImageButton_icon
            )
        )

        setIconSize(styleReader.readDimensionPixelSize(R.attr.iconSize, 0))
        styleReader.readText(android.R.attr.contentDescription)?.let {
            getButton().contentDescription = it
        }
        // -1 marks an absent attribute, which leaves the button's own corner radius.
        styleReader.readDimensionPixelSize(R.attr.cornerRadius, -1).let { if (it != -1) getButton().cornerRadius = it }
        // Runs last, once the button exists, so the enabled and text attributes apply to it.
        applyDefaults()
    }

    fun getForegroundColor(): ThemeColor = foregroundThemeColor

    fun getBackgroundColor(): ThemeColor = backgroundThemeColor

    fun setForegroundThemeColor(value: ThemeColor) {
        foregroundThemeColor = value
    }

    fun setBackgroundThemeColor(value: ThemeColor) {
        backgroundThemeColor = value
    }

    fun setIcon(@DrawableRes iconId: Int) {
        getButton().setIconResource(iconId)
    }

    fun setIconSize(size: Int) {
        getButton().iconSize = size
    }

    override fun applyState(state: ThemeState) {
        // A null state list leaves the existing icon tint.
        state.stateListOf(
            mapOf(
                ViewState.Enabled to getForegroundColor(),
                ViewState.Disabled to ThemeColor.Disabled)
        )?.let {
            getButton().iconTint = it
        }

        if (sameBackgroundWhenDisabled) {
            // The plain background color and ripple are cleared so only the tint list below shows,
            // and that tint is set on both the button and the container.
            getButton().setBackgroundColor(Color.TRANSPARENT)
            getButton().rippleColor = null
            state.tintListOf(
                mapOf(
                    ViewState.Enabled to getBackgroundColor(),
                    ViewState.Disabled to getBackgroundColor()
                ),
                mapOf(
                    ViewState.Enabled to backgroundOpacity,
                    ViewState.Disabled to backgroundOpacity
                )
            )?.let {
                getButton().setBackgroundTintList(it)
                setBackgroundTintList(it)
            }
        } else {
            // Otherwise a disabled button shows Base9 at 30% opacity, and only the button is
            // tinted; with backgroundOpacity 0.5, the enabled background is half transparent.
            state.tintListOf(
                mapOf(
                    ViewState.Enabled to getBackgroundColor(),
                    ViewState.Disabled to ThemeColor.Base9
                ),
                mapOf(
                    ViewState.Enabled to backgroundOpacity,
                    ViewState.Disabled to 0.3f
                )
            )?.let {
                getButton().setBackgroundTintList(it)
            }
        }
    }
}
