package com.s.kc

import android.content.res.ColorStateList
import android.widget.ImageView

/** Tints an image's foreground and background with theme colors; null clears that tint. */
object ImageTinting {
    fun applyAlphas(imageView: ImageView, foreground: Int?, background: Int?) {
        imageView.imageTintList = foreground?.let(ColorStateList::valueOf)
        imageView.backgroundTintList = background?.let(ColorStateList::valueOf)
    }
}
