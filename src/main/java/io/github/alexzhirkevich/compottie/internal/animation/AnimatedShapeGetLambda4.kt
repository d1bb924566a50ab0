/*
 * A JavaScript-callable function for shape expressions that evaluates its first argument through
 * Expressions.evaluate against an AnimatedShapeFunction built with the constant 2.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import io.github.alexzhirkevich.compottie.internal.animation.expressions.Expressions
import io.github.alexzhirkevich.keight.JsContext
import io.github.alexzhirkevich.keight.js.JsValue
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3

internal class AnimatedShapeGetLambda4(
    private val owner: AnimatedShape,
    private val runtime: JsContext,
) : Function3<JsContext, List<JsValue>, Continuation<JsValue>, Any?> {
    /**
     * With no arguments, getOrNull passes null to evaluate; both the calling context p1 and the
     * captured runtime go into the function, and p3 is unused.
     */
    override fun invoke(
        p1: JsContext,
        p2: List<JsValue>,
        p3: Continuation<JsValue>,
    ): Any? = Expressions.evaluate(
        p1,
        p2.getOrNull(0),
        AnimatedShapeFunction(
            owner,
            p1,
            runtime,
            2,
        ),
    )
}
