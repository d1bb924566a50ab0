/*
 * Hands the context, the argument list and kotlin.math.cos to invokeMathFunction, which produces
 * the result.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.cos

internal suspend fun jsMathCos(
    context: JsContext,
    args: List<JsValue>,
) = invokeMathFunction(context, args, ::cos)
