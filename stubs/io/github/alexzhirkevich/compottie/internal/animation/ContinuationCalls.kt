// Stands in for the continuation-passing form of keight's suspending ScriptRuntime members
// (toNumber, toString) as decompiled code calls them: runtime.toNumber(value, continuation). Each
// runs the real suspending member and gives back its result, or COROUTINE_SUSPENDED when it
// suspended and will resume the given continuation later.
package io.github.alexzhirkevich.compottie.internal.animation

import io.github.alexzhirkevich.keight.JsContext

import io.github.alexzhirkevich.keight.js.JsValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun JsContext.toNumber(value: JsValue, continuation: Continuation<*>): Any? {
    val call: suspend () -> Number = { toNumber(value) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Number>)
}

@Suppress("UNCHECKED_CAST")
fun JsContext.toString(value: JsValue, continuation: Continuation<*>): Any? {
    val call: suspend () -> String = { toString(value) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<String>)
}
