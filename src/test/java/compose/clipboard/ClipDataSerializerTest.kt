package compose.clipboard

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.convertToAnnotatedString
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.dispatch4.ReplacementResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipDataSerializerTest {
    @Test
    fun styledTextSurvivesTheClipAsComposeReadsItBack() {
        val style = SpanStyle(
            color = Color.Red, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic,
            letterSpacing = 0.1.em, background = Color.Yellow, textDecoration = TextDecoration.Underline,
            shadow = Shadow(Color.Black, Offset(1f, 2f), 3f),
        )
        val text = buildAnnotatedString {
            append("Paid ")
            withStyle(style) { append("USD 12.50") }
        }

        val clipped = ClipDataSerializer.toClipData(ReplacementResolver(text)).clipData.getItemAt(0).text
        val read = clipped.convertToAnnotatedString()!!

        assertEquals("Paid USD 12.50", read.text)
        assertEquals(listOf(AnnotatedString.Range(style, 5, 14)), read.spanStyles)
    }

    @Test
    fun plainTextIsCopiedWithoutAnnotationsAndNullGivesNoClip() {
        val clipped = ClipDataSerializer.toClipData(ReplacementResolver(AnnotatedString("Door sales"))).clipData.getItemAt(0).text
        assertEquals("Door sales", clipped)
        assertEquals(String::class.java, clipped.javaClass)
        assertNull(ClipDataSerializer.toClipData(null))
    }
}
