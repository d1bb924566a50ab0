// Stands in for compottie's expression support (io.github.alexzhirkevich.compottie.internal
// .animation.expressions: the expressions runtime and its helpers that property getters call);
// compottie's Android variant is not served. Scripts run on a keight runtime; an
// ExpressionsRuntime at the root of the scope chain tells them the frame being drawn and the
// frame rate, so script time in seconds maps to frames.
package io.github.alexzhirkevich.compottie.internal.animation.expressions

import io.github.alexzhirkevich.keight.JSRuntime
import io.github.alexzhirkevich.keight.JsContext
import io.github.alexzhirkevich.keight.Wrapper
import io.github.alexzhirkevich.keight.js.JsUndefined
import io.github.alexzhirkevich.keight.js.JsValue
import kotlin.coroutines.EmptyCoroutineContext

/** The runtime an animation's expressions run in, at [frame] of a composition played at [frameRate]. */
open class ExpressionsRuntime(var frame: Float = 0f, val frameRate: Float = 30f) : JSRuntime(EmptyCoroutineContext)

object Expressions {
    private fun root(context: JsContext): ExpressionsRuntime? {
        var scope: JsContext? = context
        while (scope != null) {
            if (scope is ExpressionsRuntime) return scope
            scope = scope.parent
        }
        return null
    }

    /** The frame being drawn; 0 outside an animation. */
    fun currentFrame(context: JsContext): Float = root(context)?.frame ?: 0f

    /** A Kotlin value as the script sees it; script values pass through, no value is undefined. */
    fun toJsValue(value: Any?, context: JsContext): JsValue =
        value as? JsValue ?: value?.let { context.fromKotlin(it) } ?: JsUndefined

    /**
     * Calls [function] at the frame of script time [time] (seconds, as in valueAtTime(t)), or at
     * the current frame when no time is given, and gives its result back as a script value.
     */
    fun evaluate(context: JsContext, time: JsValue?, function: (Float) -> Any?): JsValue {
        val frame = if (time == null || time === JsUndefined) {
            currentFrame(context)
        } else {
            val raw: Any? = (time as? Wrapper<*>)?.value ?: time.toKotlin(context)
            val seconds = raw as? Number ?: throw IllegalArgumentException("Script time is not a number: $time")
            seconds.toFloat() * (root(context)?.frameRate ?: 30f)
        }
        return toJsValue(function(frame), context)
    }
}
