// Adapter: plugin-compiled bridges behind the cb_2 gate (material3 Text and ProvideTextStyle in
// post-compiler form). textAnnotated resolves the default mask against the real parameter indices
// of material3 1.4's Text(AnnotatedString) (text 0, modifier 1, color 2, autoSize 3, fontSize 4,
// fontStyle 5, fontWeight 6, fontFamily 7, letterSpacing 8, textDecoration 9, textAlign 10,
// lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15, inlineContent 16,
// onTextLayout 17, style 18; cb_2 renumbers Text(String)'s mask to it) and hands on to the real
// composable; a String text is shown as a plain AnnotatedString. Values are the app's raw
// longs/ints for Color/TextUnit/overflow.
@file:JvmName("TextBridges")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private fun Int.given(bit: Int) = this and (1 shl bit) == 0

private fun textAlignOf(value: Any?): TextAlign? = when (value) {
    is TextAlign -> value
    is Int -> listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End)
        .firstOrNull { it.value == value }
    else -> null
}

/** A TextUnit from its packed long (unit type in the high 32 bits: 1 sp, 2 em; float bits low). */
private fun unitOf(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when ((packed ushr 32).toInt()) {
        1 -> value.sp
        2 -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun overflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

internal fun annotatedOf(text: Any?): AnnotatedString = when (text) {
    is AnnotatedString -> text
    is app.dispatch4.ReplacementResolver -> text.real
    else -> AnnotatedString(text.toString())
}

@Composable
@JvmName("textAnnotated")
fun textAnnotated(
    text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
    textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, defaults: Int,
) {
    Text(
        text = annotatedOf(text),
        modifier = if (defaults.given(1)) modifier ?: Modifier else Modifier,
        color = if (defaults.given(2)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (defaults.given(4)) unitOf(fontSize) else TextUnit.Unspecified,
        fontWeight = if (defaults.given(6)) fontWeight as FontWeight? else null,
        letterSpacing = if (defaults.given(8)) unitOf(letterSpacing) else TextUnit.Unspecified,
        textDecoration = if (defaults.given(9)) textDecoration as TextDecoration? else null,
        textAlign = if (defaults.given(10)) textAlignOf(textAlign) else null,
        lineHeight = if (defaults.given(11)) unitOf(lineHeight) else TextUnit.Unspecified,
        overflow = if (defaults.given(12)) overflowOf(overflow) else TextOverflow.Clip,
        softWrap = if (defaults.given(13)) softWrap else true,
        maxLines = if (defaults.given(14)) maxLines else Int.MAX_VALUE,
        minLines = if (defaults.given(15)) minLines else 1,
        inlineContent = if (defaults.given(16)) inlineContent ?: emptyMap() else emptyMap(),
        onTextLayout = if (defaults.given(17)) onTextLayout ?: {} else ({}),
        style = if (defaults.given(18)) style ?: LocalTextStyle.current else LocalTextStyle.current,
    )
}

@Composable
@JvmName("provideTextStyle")
fun provideTextStyle(style: TextStyle, content: @Composable () -> Unit) {
    ProvideTextStyle(style, content)
}
