/*
 * Serves as a base for container views that each wrap one inner Button supplied by the subclass,
 * forwarding text and enabled state to it. applyDefaults reads the enabled and text attributes and
 * must run after the subclass has its button.
 */
package com.s.kc

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.annotation.StringRes

sealed class ButtonView(
    context: Context,
    attrs: AttributeSet?
) : ThemedView(context, attrs) {

    abstract fun getButton(): Button

    fun setText(text: CharSequence?) {
        getButton().text = text
    }

    fun setText(@StringRes resId: Int) {
        getButton().setText(resId)
    }

    fun applyDefaults() {
        val enabled = styleReader.readFirstBoolean(android.R.attr.enabled, true)
        val text: CharSequence? = styleReader.readText(android.R.attr.text)

        // The container takes clicks while the inner button ignores them; button text from
        // attributes is applied only if the button has none yet.
        isClickable = true
        getButton().isClickable = false
        isEnabled = enabled
        getButton().isEnabled = enabled

        if (getButton().text.isNullOrBlank()) setText(text)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        getButton().isEnabled = enabled
    }
}
