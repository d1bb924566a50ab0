/*
 * A coroutine frame for AnimatedGradientValue.get; the suppression lets it extend the standard
 * library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Re-enters the owner's suspended get when resumed.
internal class AnimatedGradientAnimatedGetContinuation(
    private val owner: AnimatedGradientValue,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The resumed result is dropped; get receives null for both leading arguments and this frame
     * as its continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = owner.get(null, null, this)
}
