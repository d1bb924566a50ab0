package com.s.kc

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** A ButtonView whose subclasses name their inner button buttonView and repaint in applyTheme. */
abstract class ThemedButton(
    context: Context,
    attrs: AttributeSet?
) : ButtonView(context, attrs) {

    protected val attributes: StyleReader
        get() = styleReader

    abstract fun buttonView(): Button

    abstract fun applyTheme(state: ThemeState)

    final override fun getButton(): Button = buttonView()

    final override fun applyState(state: ThemeState) = applyTheme(state)

    /** Applies the XML's enabled state and text once the inner button exists. */
    fun onButtonInflated() = applyDefaults()
}
