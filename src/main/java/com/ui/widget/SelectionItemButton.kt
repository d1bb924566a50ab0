package com.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** The button of one option in the selection list (SelectionItemBinding). */
class SelectionItemButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Button(context, attrs)
