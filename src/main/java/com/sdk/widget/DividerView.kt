package com.sdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The rule under a non-card payment method row (NonCardPaymentMethodItemLayoutBinding); the layout gives its size. */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
