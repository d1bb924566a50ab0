/*
 * Recolors an inflated MaterialButton from a ThemeState. Text uses LightestBase in both enabled
 * and disabled states, with 0.3 applied to the disabled one. The background tint and the outline
 * stroke take the same color list. The background role is read once from the StripeSecondaryButton
 * attributes, falling back to SecondaryButtonBackground, so every later theme uses that same role.
 */
package com.s.kc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import com.app.databinding.SecondaryButtonBinding
import com.google.android.material.button.MaterialButton
import com.stripe.cots.R

/**
 * A themed [MaterialButton] whose background defaults to [ThemeColor.SecondaryButtonBackground].
 */
internal class SecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThemedButton(context, attrs) {
    private val binding = SecondaryButtonBinding.inflate(LayoutInflater.from(context), this)

    private val button = binding.button

    val materialButton: MaterialButton
        get() = button

    /**
     * Read at construction and never reassigned, so the background role cannot change after the
     * view is created.
     */
    private val backgroundThemeColor = attributes.getColorRoleOr(
        R.styleable.StripeSecondaryButton,
        R.styleable.StripeSecondaryButton_backgroundThemeColor,
        ThemeColor.SecondaryButtonBackground
    )

    init {
        onButtonInflated()
    }

    override fun applyTheme(state: ThemeState) {
        state.colorStateList(
            mapOf(
                ComponentState.Enabled to ThemeColor.LightestBase,
                ComponentState.Disabled to ThemeColor.LightestBase
            ),
            mapOf(ComponentState.Disabled to 0.3f)
        )?.let { textColors ->
            materialButton.setTextColor(textColors)
        }

        // Only a Default entry is given, so the background does not vary by enabled or disabled
        // state.
        state.tintList(
            mapOf(ComponentState.Default to backgroundThemeColor)
        )?.let { backgroundColors ->
            materialButton.backgroundTintList = backgroundColors
            // Using the background colors for the stroke makes the outline match the fill.
            materialButton.strokeColor = backgroundColors
        }
    }

    override fun buttonView(): Button = materialButton
}
