/*
 * Wraps two-argument kotlin.math.atan2 for script calls, handing context and arguments to nans2.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.atan2

internal suspend fun jsMathAtan2(s: JsContext, list: List<JsValue>): JsValue =
    nans2(s,list,::atan2)
