package com.sdk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** The QR code screen's edit-tip text button (QrCodeBinding). */
class TextButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Button(context, attrs)
