/*
 * A coroutine frame for AnimatedColorValue.get; the suppression lets it extend the standard
 * library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Re-enters the owner's suspended get when resumed.
internal class AnimatedColorAnimatedGetContinuation(
    private val owner: AnimatedColorValue,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The resumed result is dropped; get receives null for both leading arguments and this frame
     * as its continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = owner.get(null, null, this)
}
