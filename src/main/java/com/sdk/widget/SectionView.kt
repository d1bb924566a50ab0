package com.sdk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The non-card payments section: its header, icon and method rows one under another (NonCardPaymentsSectionBinding). */
class SectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
