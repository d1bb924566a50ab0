/*
 * Routes the context and script arguments through nans, with unaryMath as the numeric operation.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext

internal suspend fun jsMathUnary(s: JsContext, list: List<JsValue>): JsValue =
    nans(s,list,::unaryMath)
