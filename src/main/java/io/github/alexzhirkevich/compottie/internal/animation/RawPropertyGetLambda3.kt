/*
 * Returns the owner's label when the numeric level argument is at most 1, and null for any higher
 * level.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import io.github.alexzhirkevich.keight.JsContext
import io.github.alexzhirkevich.keight.js.JsUndefined
import io.github.alexzhirkevich.keight.js.JsValue
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3

internal class RawPropertyGetLambda3(
    private val owner: RawProperty,
) : Function3<JsContext, List<JsValue>, Continuation<JsValue>, Any?> {
    override fun invoke(
        p1: JsContext,
        p2: List<JsValue>,
        p3: Continuation<JsValue>,
    ): Any? {
        // A call with no arguments yields JsUndefined rather than a label.
        val arg = p2.getOrNull(0) ?: return JsUndefined
        // Conversion runs in the calling context, with p3 as its continuation.
        val lead = p1.toNumber(arg, p3) as Number
        var n: Any? = owner.label()
        // toInt truncates: 1.9 gives 1, so the loop never runs and the label returns; 3 gives two
        // passes and null; 0 or negatives keep the label.
        var i = lead.toInt()
        // Any level above the first resolves to null.
        while (--i > 0) n = null
        return n
    }
}
