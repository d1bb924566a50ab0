/*
 * Themed button built from an inflated layout that holds a MaterialButton. applyTheme recolors it
 * from a ThemeState. Text and icon share one color list built from LightestBase, with 0.3 applied
 * to the disabled state. The background tint switches between Primary when enabled and Disabled
 * when disabled. Any animator stored in currentAnimator is cancelled once the view leaves its
 * window.
 */
package com.s.kc

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import com.s.kd.PrimaryButtonBinding
import com.google.android.material.button.MaterialButton

internal class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThemedButton(context, attrs), AnimatedButton {
    private val binding = PrimaryButtonBinding.inflate(LayoutInflater.from(context), this)
    private val button = binding.button

    override var currentAnimator: ValueAnimator? = null

    val materialButton: MaterialButton
        get() = button

    init {
        // The binding and button properties are declared above, so they are initialized before
        // this runs.
        onButtonInflated()
    }

    override fun applyTheme(state: ThemeState) {
        // When no color list is returned, the text and icon keep their previous colors. The
        // background tint below behaves the same way.
        state.colorStateList(
            mapOf(
                ComponentState.Enabled to ThemeColor.LightestBase,
                ComponentState.Disabled to ThemeColor.LightestBase
            ),
            mapOf(ComponentState.Disabled to 0.3f)
        )?.let { textColors ->
            materialButton.setTextColor(textColors)
            materialButton.iconTint = textColors
        }

        state.tintList(
            mapOf(
                ComponentState.Enabled to ThemeColor.Primary,
                ComponentState.Disabled to ThemeColor.Disabled
            )
        )?.let { backgroundColors ->
            materialButton.backgroundTintList = backgroundColors
        }
    }

    override fun buttonView(): Button = materialButton

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops an animator from running on a view that is no longer shown.
        cancelAnimation()
    }
}
