package com.ui.selection

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The selections shown under the amount header (AmountHeaderBinding), one view each. */
class SelectionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
