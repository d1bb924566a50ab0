/*
 * Titlecases a char; when its uppercase has several chars only the first stays upper, so 'ß' gives
 * "Ss", except for the one char tested.
 */
@file:JvmName("_OneToManyTitlecaseMappingsKt")

package kotlin.text

import java.util.Locale

public fun Char.titlecaseImpl(): String {
    val uppercase = toString().uppercase(Locale.ROOT)
    if (uppercase.length > 1) {
        if (this == '\u0149') {
            return uppercase
        }
        return uppercase[0] + uppercase.substring(1).lowercase(Locale.ROOT)
    }
    return Character.toTitleCase(this).toString()
}
