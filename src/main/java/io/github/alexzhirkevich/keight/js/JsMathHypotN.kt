package io.github.alexzhirkevich.keight.js

import kotlin.math.sqrt

// Square root of the sum of squares of all values
internal fun hypotN(nums: List<Double>): Double {
    // An empty list leaves the sum at 0.0, so the result is 0.0.
    var sum = 0.0
    for (value in nums) {
        // Squares can overflow to Infinity, for example 1e200 squared.
        sum += value * value
    }
    // For [3.0, 4.0], 9 + 16 = 25 and the root is 5.0.
    sum = sqrt(sum)
    return sum
}
