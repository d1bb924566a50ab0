/*
 * Wraps kotlin.math.tanh for script calls, handing context and arguments to nans.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.tanh

internal suspend fun jsMathTanh(s: JsContext, list: List<JsValue>): JsValue =
    nans(s,list,::tanh)
