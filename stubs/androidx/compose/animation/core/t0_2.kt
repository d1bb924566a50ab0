// Stands in for the duration bookkeeping of SeekableTransitionState under its obfuscated name
// t0_2 (the library keeps it private): f is totalDurationNanos, g recalculates it from the
// transition (run under the duration observer, u1_2), n is the current seeking animation, l()
// ends all animations and o() seeks the transition to the current fraction of the total.
package androidx.compose.animation.core

import kotlin.math.roundToLong

class t0_2(private val transitionDurationNanos: () -> Long, private val seekTo: (Long) -> Unit) {
    @JvmField var f: Long = 0L
    @JvmField val g: Function0<Unit> = { f = transitionDurationNanos() }
    @JvmField var n: s0_2? = null
    @JvmField var fraction: Float = 0f

    /** endAllAnimations */
    fun l() {
        n = null
    }

    /** seekToFraction: the play time is the fraction of the total duration. */
    fun o() {
        seekTo((fraction * f.toDouble()).roundToLong())
    }
}
