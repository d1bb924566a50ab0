package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.r2_2
import androidx.compose.runtime.m
import androidx.compose.runtime.r_2

/**
 * The inner slot of a button's row content (ui/components/ButtonSlotLambda kinds 0-2), which no file
 * declares; written from those calls: inside the label text style it runs the button's own [content]
 * in its row [scope]. [kind] only tells the three slots apart (each has its own group key).
 */
class ContentSlotLambda(
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val scope: r2_2,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as r_2
        val flags = changed as Int
        if (composerImpl.R(flags and 1, (flags and 3) != 2)) {
            content.invoke(scope, composerImpl as m, 0)
        } else {
            composerImpl.U()
        }
        return Unit
    }
}
