/*
 * Result of relativeDateTime: the text to show, and whether a different full form exists.
 */
package com.ixrirel.hosts.util

data class RelativeDateTimeDisplay(
    val text: String,
    val canExpand: Boolean,
)
