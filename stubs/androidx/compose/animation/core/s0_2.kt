// Stands in for SeekableTransitionState.SeekingAnimationState under its obfuscated name s0_2. The
// library keeps these fields private; the app's inlined copy of onTotalDurationChanged reads and
// writes them as a (progressNanos), b (animationSpec, null while seeking by hand), e (start
// fraction), g (durationNanos) and h (animationSpecDuration).
package androidx.compose.animation.core

class s0_2 {
    @JvmField var a: Long = 0L
    @JvmField var b: VectorizedAnimationSpec<AnimationVector1D>? = null
    @JvmField var e: k_2 = k_2(0f)
    @JvmField var g: Long = 0L
    @JvmField var h: Long = 0L
}
