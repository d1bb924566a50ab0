/*
 * Wraps kotlin.math.atanh for script calls, handing context and arguments to nans.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.atanh

internal suspend fun jsMathAtanh(s: JsContext, list: List<JsValue>): JsValue =
    nans(s,list,::atanh)
