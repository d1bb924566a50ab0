package com.sdk.components

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import com.s.kc.StyleReader

/** A frame around one inner button, themed as a whole; subclasses name the button in getButton. */
abstract class BaseButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), Themeable {

    protected val attributes = ButtonAttributes(StyleReader(context, attrs))

    abstract fun getButton(): Button

    /** Applies the XML's enabled state and text to the inner button. */
    fun initialize() {
        val enabled = attributes.reader.readFirstBoolean(android.R.attr.enabled, true)
        isEnabled = enabled
        getButton().isEnabled = enabled
        attributes.reader.readText(android.R.attr.text)?.let { getButton().text = it }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        getButton().isEnabled = enabled
    }

    /** The XML attributes a component button reads; a theme color attribute holds a ThemeColor ordinal. */
    class ButtonAttributes(val reader: StyleReader) {
        fun themeColor(themeColorSet: IntArray, themeColorIndex: Int): ThemeColor? =
            enumValues<ThemeColor>().getOrNull(reader.readStyledInt(themeColorSet, themeColorIndex, -1))

        fun dimension(attr: Int, default: Int): Int = reader.readDimensionPixelSize(attr, default)

        fun drawableResId(styleableIds: IntArray, index: Int): Int = reader.readResourceId(styleableIds, index)

        fun styleResId(styleableIds: IntArray, index: Int): Int = reader.readResourceId(styleableIds, index)

        fun integer(styleableIds: IntArray, index: Int): Int = reader.readStyledInt(styleableIds, index, 0)
    }
}
