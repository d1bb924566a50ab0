/*
 * Hands the context, the argument list and kotlin.math.acos to invokeMathFunction, which produces
 * the result.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.acos

internal suspend fun jsMathAcos(
    context: JsContext,
    args: List<JsValue>,
) = invokeMathFunction(context, args, ::acos)
