// Adapter: stands in for the obfuscated name androidx.compose.ui.graphics.w_2, the app's name for the
// real androidx.compose.ui.graphics.Color (an inline class over a packed long, final, so this is its
// box: field a is the packed value, real() the real boxed Color for real Compose).
// Static members, R8-named in declaration order of Color's companion (value is a, so the colours
// start at b; Magenta is unused and was dropped):
//   b = Black, f = White, l = Transparent, m = Unspecified (the others follow the same order),
//   b(alpha, mask, color) = copy(alpha) ($default form: mask bit 1 keeps the alpha),
//   h(color) = toString.
package androidx.compose.ui.graphics

class w_2(@JvmField val a: Long) {
    /** The real boxed Color, for real Compose (composition locals, Any-typed parameters). */
    fun real(): Any = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is w_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = h(a)

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.DarkGray.value.toLong()
        @JvmField val d: Long = Color.Gray.value.toLong()
        @JvmField val e: Long = Color.LightGray.value.toLong()
        @JvmField val f: Long = Color.White.value.toLong()
        @JvmField val g: Long = Color.Red.value.toLong()
        @JvmField val i: Long = Color.Blue.value.toLong()
        @JvmField val j: Long = Color.Yellow.value.toLong()
        @JvmField val k: Long = Color.Cyan.value.toLong()
        @JvmField val l: Long = Color.Transparent.value.toLong()
        @JvmField val m: Long = Color.Unspecified.value.toLong()

        /** copy(alpha = alpha); mask bit 1 set keeps the colour's own alpha. */
        @JvmStatic
        fun b(alpha: Float, mask: Int, color: Long): Long {
            val c = Color(color.toULong())
            return if (mask and 1 != 0) color else c.copy(alpha = alpha).value.toLong()
        }

        /** Color.toString. */
        @JvmStatic
        fun h(color: Long): String = Color(color.toULong()).toString()
    }
}
