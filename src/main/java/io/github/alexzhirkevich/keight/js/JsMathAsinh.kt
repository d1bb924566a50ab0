/*
 * Wraps kotlin.math.asinh for script calls, handing context and arguments to nans.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.asinh

internal suspend fun jsMathAsinh(s: JsContext, list: List<JsValue>): JsValue =
    nans(s,list,::asinh)
