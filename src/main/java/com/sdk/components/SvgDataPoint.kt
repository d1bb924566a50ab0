/*
 * Pairs a path-step kind with a point of two floats, compared by value.
 */
package com.sdk.components

data class SvgDataPoint(
    val svgCommand: SvgCommand,
    val point: Pair<Float, Float>,
)
