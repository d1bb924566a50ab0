/*
 * Hands the context, the argument list and kotlin.math.ceil to invokeMathFunction, which produces
 * the result.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.ceil

internal suspend fun jsMathCeil(
    context: JsContext,
    args: List<JsValue>,
) = invokeMathFunction(context, args, ::ceil)
