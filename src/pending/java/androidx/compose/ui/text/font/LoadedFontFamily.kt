/*
 * Wraps one b_2 value as a FontFamily whose equality, hash and text form depend only on that
 * value, so two families wrapping equal values are interchangeable as keys.
 */
package androidx.compose.ui.text.font

import io.ktor.client.plugins.contentnegotiation.b_2

class LoadedFontFamily(val typeface: b_2) : FontFamily() {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is LoadedFontFamily) {
            return false
        }
        return if (this.typeface != obj.typeface) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return this.typeface.hashCode()
    }

    override fun toString(): String {
        return "LoadedFontFamily(typeface=" + this.typeface + ")"
    }
}
