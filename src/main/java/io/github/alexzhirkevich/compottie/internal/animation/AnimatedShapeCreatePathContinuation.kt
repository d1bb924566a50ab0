/*
 * A coroutine frame for AnimatedShape.createPath, the same method AnimatedShapeGetLambda6 calls;
 * the suppression lets it extend the standard library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Re-enters the owner's suspended createPath when resumed.
internal class AnimatedShapeCreatePathContinuation(
    private val owner: AnimatedShape,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The resumed result is dropped; createPath gets a null argument list, a null context and this
     * frame.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = owner.createPath(
        null,
        null,
        this,
    )
}
