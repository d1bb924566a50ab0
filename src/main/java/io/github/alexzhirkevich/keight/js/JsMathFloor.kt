/*
 * Hands the context, the argument list and kotlin.math.floor to invokeMathFunction, which produces
 * the result.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.floor

internal suspend fun jsMathFloor(
    context: JsContext,
    args: List<JsValue>
) =  invokeMathFunction(context, args, ::floor)
