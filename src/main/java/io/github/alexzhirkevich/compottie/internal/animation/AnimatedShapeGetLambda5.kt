/*
 * Exposes a shape's closed flag to expression code as a callable that takes no arguments into
 * account.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import io.github.alexzhirkevich.compottie.internal.animation.expressions.Expressions
import io.github.alexzhirkevich.keight.JsContext
import io.github.alexzhirkevich.keight.js.JsValue
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3

/**
 * Holds only the shape; the frame comes from whichever context calls it, so one instance answers
 * for any frame, while p2 and p3 go unused.
 */
internal class AnimatedShapeGetLambda5(
    private val owner: AnimatedShape,
) : Function3<JsContext, List<JsValue>, Continuation<JsValue>, Any?> {
    // Reports whether the shape at the runtime's current frame is closed.
    override fun invoke(
        p1: JsContext,
        p2: List<JsValue>,
        p3: Continuation<JsValue>,
    ): Any? = Expressions.toJsValue(
        owner.interpolated(
            Expressions.currentFrame(p1),
        ).isClosed,
        p1,
    )
}
