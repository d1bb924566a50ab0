/*
 * A JavaScript-callable function that evaluates its first argument through Expressions.evaluate
 * against the object a_2 builds from 5, the owning RawProperty and the captured runtime.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import com.stripe.android.uicore.navigation.a_2
import io.github.alexzhirkevich.compottie.internal.animation.expressions.Expressions
import io.github.alexzhirkevich.keight.JsContext
import io.github.alexzhirkevich.keight.js.JsValue
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3

internal class RawPropertyGetLambda2(
    private val owner: RawProperty,
    private val runtime: JsContext,
) : Function3<JsContext, List<JsValue>, Continuation<JsValue>, Any?> {
    /**
     * A missing argument reaches evaluate as null; evaluate runs in the calling context p1, while
     * runtime is the context held since construction; p3 is unused.
     */
    override fun invoke(
        p1: JsContext,
        p2: List<JsValue>,
        p3: Continuation<JsValue>,
    ): Any? = Expressions.evaluate(
        p1,
        p2.getOrNull(0),
        a_2(
            5,
            owner,
            runtime,
        ),
    )
}
