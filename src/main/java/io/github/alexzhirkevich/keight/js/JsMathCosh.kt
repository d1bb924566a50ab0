/*
 * Hands the context, the argument list and kotlin.math.cosh to invokeMathFunction, which produces
 * the result.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.cosh

internal suspend fun jsMathCosh(
    context: JsContext,
    args: List<JsValue>,
) = invokeMathFunction(context, args, ::cosh)
