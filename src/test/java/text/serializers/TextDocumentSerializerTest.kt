package text.serializers

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextCaps
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextDocument
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextRange
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextDocumentSerializerTest {
    private val json = Json

    @Test
    fun textDocumentRoundTrip() {
        val doc = json.decodeFromString(TextDocumentSerializer, """{"t":"Doors open","s":24,"j":2,"fc":[1,0,0],"ca":1}""")
        assertEquals("Doors open", doc.text)
        assertEquals(24f, doc.fontSize)
        // A missing line height takes the font size.
        assertEquals(24f, doc.lineHeight)
        assertEquals(2.toByte(), doc.justify)
        assertEquals(TextCaps.AllCaps.type, doc.caps)
        assertArrayEquals(floatArrayOf(1f, 0f, 0f), doc.fillColor, 0f)

        val again = json.decodeFromString(TextDocumentSerializer, json.encodeToString(TextDocumentSerializer, doc))
        assertEquals(doc.text, again.text)
        assertEquals(doc.fontSize, again.fontSize)
        assertEquals(doc.justify, again.justify)
        assertEquals(doc.caps, again.caps)
        assertArrayEquals(doc.fillColor, again.fillColor, 0f)
    }

    @Test
    fun defaultsAreLeftOut() {
        assertEquals("{}", json.encodeToString(TextDocumentSerializer, TextDocument()))
    }

    @Test
    fun textRangeReadsAnimatedStyle() {
        val range = json.decodeFromString(
            TextRangeSerializer,
            """{"nm":"fade","a":{"o":{"a":1,"k":[{"t":0,"s":[0]},{"t":20,"s":[100]}]}}}""",
        )
        assertEquals("fade", range.name)
        val style = range.properties!!
        assertEquals(25f, style.opacity!!.interpolated(5f), 1e-4f)
        assertNull(style.fillColor)
        assertEquals("""{"nm":"x"}""", json.encodeToString(TextRangeSerializer, TextRange("x", null)))
    }
}
