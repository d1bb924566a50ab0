package com.shared.util

import java.lang.reflect.Modifier

/** Describes an object as ClassName(field=value, ...) from its declared instance fields. */
object ObjectDescriber {
    fun describe(target: Any): String {
        val fields = target.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
        return fields.joinToString(", ", target.javaClass.simpleName + "(", ")") {
            it.isAccessible = true
            val value = it.get(target)
            it.name + "=" + (if (value is ByteArray) value.joinToString("") { b -> "%02X".format(b) } else value)
        }
    }
}
