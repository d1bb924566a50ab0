package com.common.util

/** Formats an object as ClassName(field=value, ...) from its declared fields. */
object ObjectFormatter {
    fun format(target: Any): String = com.shared.util.ObjectDescriber.describe(target)
}
