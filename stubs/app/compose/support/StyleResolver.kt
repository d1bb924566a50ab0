// Adapter: stands in for the library's TextUnit, FontStyle, FontSynthesis and Shadow members under
// this app's renamed helper app.compose.support.StyleResolver, for Java code that holds these
// inline values packed: pack(unit) is TextUnit's packed long (unit type in the high 32 bits:
// 0 unspecified, 1 sp, 2 em; the float bits in the low), UNSPECIFIED is TextUnit.Unspecified,
// areEqual compares packed units; styleValue/synthesisValue/shadowColor/shadowOffset unbox; the
// SpanStyle readers hand a real style's inline fields to Java (packed, or boxed as Any).
package app.compose.support

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

object StyleResolver {
    @JvmField
    val UNSPECIFIED: Long = pack(TextUnit.Unspecified)

    @JvmStatic
    fun pack(unit: TextUnit): Long {
        if (unit.isUnspecified) return Float.NaN.toRawBits().toLong() and 0xffffffffL
        val type = if (unit.isSp) 1L shl 32 else 2L shl 32
        return type or (unit.value.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun styleValue(style: Any): Int = (style as FontStyle).value

    @JvmStatic
    fun synthesisValue(synthesis: Any): Int = when (synthesis as FontSynthesis) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        else -> 65535
    }

    @JvmStatic
    fun shadowColor(shadow: Shadow): Long = shadow.color.value.toLong()

    @JvmStatic
    fun shadowOffset(shadow: Shadow): Long =
        (shadow.offset.x.toRawBits().toLong() shl 32) or (shadow.offset.y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun color(style: SpanStyle): Long = style.color.value.toLong()

    @JvmStatic fun background(style: SpanStyle): Long = style.background.value.toLong()

    @JvmStatic fun letterSpacing(style: SpanStyle): Long = pack(style.letterSpacing)

    @JvmStatic fun fontSize(style: SpanStyle): Long = pack(style.fontSize)

    @JvmStatic fun fontStyle(style: SpanStyle): Any? = style.fontStyle

    @JvmStatic fun fontSynthesis(style: SpanStyle): Any? = style.fontSynthesis

    @JvmStatic fun baselineShift(style: SpanStyle): Any? = style.baselineShift?.let { textstyle.ReaderConnectRequest(it.multiplier) }
}
