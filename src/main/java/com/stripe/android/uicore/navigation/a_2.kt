package com.stripe.android.uicore.navigation

import io.github.alexzhirkevich.compottie.internal.animation.RawProperty

/**
 * Merged lambda (R8) taking one argument; [a] picks the body. Only body 5 has a caller in this
 * tree: a compottie property's value at a frame (valueAtTime), for the runtime in [c].
 */
class a_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (a) {
        5 -> (b as RawProperty).valueAt(arg as Float)
        else -> throw IllegalStateException("Lambda body $a is not in this tree")
    }
}
