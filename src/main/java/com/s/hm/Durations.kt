@file:JvmName("Durations")

package com.s.hm

import kotlin.time.Duration

/** A duration's whole milliseconds, for Java callers (which see a Duration as its raw long). */
@JvmName("wholeMilliseconds")
fun wholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds

/** The sum of two durations, for Java callers. */
@JvmName("plus")
fun plus(first: Duration, second: Duration): Duration = first + second
