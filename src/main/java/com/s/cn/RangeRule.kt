/*
 * Pairs a named, described integer range with an optional predicate, and accepts a value only when
 * both the range and the predicate allow it.
 */
package com.s.cn

import com.lorlatec.text.ObjectDescriber
import kotlin.ranges.IntRange

class RangeRule @JvmOverloads constructor(@JvmField val name: String, @JvmField val range: IntRange, @JvmField val description: String,
              private val predicate: (Int) -> Boolean = { true }) {

    fun isAccepted(i: Int) = range.contains(i) && predicate.invoke(i)

    override fun toString(): String = ObjectDescriber.describe(this)
}
