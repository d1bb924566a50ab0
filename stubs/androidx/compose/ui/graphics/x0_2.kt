// Adapter: stands in for the obfuscated name androidx.compose.ui.graphics.x0_2, the real
// androidx.compose.ui.graphics.Shape. Java code names it as a type (fields, parameters), so it is an
// interface that is a Shape; of() makes any real Shape an x0_2 and real() unwraps it again.
package androidx.compose.ui.graphics

interface x0_2 : Shape {
    class Wrapper(val real: Shape) : x0_2, Shape by real {
        override fun equals(other: Any?): Boolean = if (other is Wrapper) real == other.real else real == other
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }

    companion object {
        @JvmStatic
        fun of(shape: Shape): x0_2 = shape as? x0_2 ?: Wrapper(shape)

        @JvmStatic
        fun real(shape: Shape?): Shape? = if (shape is Wrapper) shape.real else shape
    }
}
