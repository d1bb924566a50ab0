package com.sdk.util

import com.shared.util.ObjectDescriber

/** toString of the kernel's data classes: "ClassName(field=value, ...)". */
object Describer {
    @JvmStatic
    fun describe(target: Any): String = ObjectDescriber.describe(target)
}
