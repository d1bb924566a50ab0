/*
 * Wraps kotlin.math.tan for script calls, handing context and arguments to nans.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.tan

internal suspend fun jsMathTan(s: JsContext, list: List<JsValue>): JsValue =
    nans(s,list,::tan)
