package com.s.kc

import android.animation.ValueAnimator

/** A button that runs one animator at a time. */
interface AnimatedButton {
    var currentAnimator: ValueAnimator?

    fun cancelAnimation() {
        currentAnimator?.cancel()
        currentAnimator = null
    }
}
