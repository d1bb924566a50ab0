/*
 * Hands the context, the argument list and kotlin.math.exp to invokeMathFunction, which produces
 * the result.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.exp

internal suspend fun jsMathExp(
    context: JsContext,
    args: List<JsValue>
) = invokeMathFunction(context, args, ::exp)
