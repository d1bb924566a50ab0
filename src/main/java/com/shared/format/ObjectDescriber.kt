package com.shared.format

/** Describes an object as ClassName(field=value, ...) from its declared instance fields. */
object ObjectDescriber {
    fun describe(target: Any): String = com.shared.util.ObjectDescriber.describe(target)
}
