/*
 * Lets expression code call AnimatedShape.createPath, forwarding the argument list, calling
 * context and continuation unchanged.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import io.github.alexzhirkevich.keight.JsContext
import io.github.alexzhirkevich.keight.js.JsValue
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3

internal class AnimatedShapeGetLambda6(
    private val owner: AnimatedShape,
) : Function3<JsContext, List<JsValue>, Continuation<JsValue>, Any?> {
    /**
     * Because p3 is passed on, a suspension inside createPath returns straight to this function's
     * caller.
     */
    override fun invoke(
        p1: JsContext,
        p2: List<JsValue>,
        p3: Continuation<JsValue>,
    ): Any? = owner.createPath(
        p2,
        p1,
        p3,
    )
}
