// Stands in for keight's private Math helpers (op1/op2 in keight's JSMath.kt) under the names this
// tree uses: invokeMathFunction, nans, nans2, unaryMath. They convert the arguments with the
// runtime's ToNumber, as Math.* does, and give the result back as a script value.
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext

/** Math.f(x): a missing argument counts as undefined, which ToNumber turns into NaN. */
internal suspend fun nans(
    context: JsContext,
    args: List<JsValue>,
    function: (Double) -> Double,
): JsValue = context.fromKotlin(function(context.argNumber(args, 0)))

/** Math.f(x, y), both arguments converted the same way. */
internal suspend fun nans2(
    context: JsContext,
    args: List<JsValue>,
    function: (Double, Double) -> Double,
): JsValue = context.fromKotlin(function(context.argNumber(args, 0), context.argNumber(args, 1)))

internal suspend fun invokeMathFunction(
    context: JsContext,
    args: List<JsValue>,
    function: (Double) -> Double,
): JsValue = nans(context, args, function)

/** Unary plus: the number itself once ToNumber has run. */
internal fun unaryMath(value: Double): Double = value

private suspend fun JsContext.argNumber(args: List<JsValue>, index: Int): Double {
    val arg = args.getOrNull(index) ?: return Double.NaN
    return toNumber(arg).toDouble()
}
