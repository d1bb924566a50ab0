/*
 * Hands the context, the argument list and kotlin.math.expm1 to invokeMathFunction, which produces
 * the result.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.expm1

internal suspend fun jsMathExpm1(
    context: JsContext,
    args: List<JsValue>
) = invokeMathFunction(context, args, ::expm1)
