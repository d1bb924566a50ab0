/*
 * Wraps kotlin.math.asin for script calls, handing context and arguments to nans.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.asin

internal suspend fun jsMathAsin(s: JsContext, list: List<JsValue>): JsValue =
    nans(s,list,::asin)
