/*
 * Wraps kotlin.math.truncate, which drops the fraction toward zero, routing script arguments
 * through nans.
 */
package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext
import kotlin.math.truncate

internal suspend fun jsMathTruncate(s: JsContext, list: List<JsValue>): JsValue =
    nans(s, list, ::truncate)
