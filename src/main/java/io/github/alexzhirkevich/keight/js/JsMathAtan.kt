/*
 * Wraps kotlin.math.atan for script calls, handing context and arguments to nans.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.atan

internal suspend fun jsMathAtan(s: JsContext, list: List<JsValue>): JsValue =
    nans(s,list,::atan)
