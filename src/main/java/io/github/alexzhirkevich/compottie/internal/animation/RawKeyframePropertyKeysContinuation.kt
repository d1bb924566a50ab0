/*
 * A coroutine frame for RawKeyframeProperty.keys, generic over the same value and keyframe types;
 * the suppression lets it extend the standard library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Re-enters the owner's suspended keys when resumed.
internal class RawKeyframePropertyKeysContinuation<T : Any, K : KeyframeValue>(
    private val owner: RawKeyframeProperty<T, K>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The resumed result is dropped; keys is re-called with a null first argument, handling and
     * force both false, and this frame.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        owner.keys(null, handling = false, force = false, this)
}
