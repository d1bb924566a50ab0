package com.s.jz

import android.content.res.ColorStateList

internal fun ColorStateList.formatColor(): String {
    // Mask off the alpha channel so only the RGB component is formatted
    val color = defaultColor and 0xffffff
    return String.format("", color)
}
