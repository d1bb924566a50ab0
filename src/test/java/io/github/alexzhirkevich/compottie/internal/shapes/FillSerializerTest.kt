package io.github.alexzhirkevich.compottie.internal.shapes

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FillSerializerTest {
    private val json = Json

    @Test
    fun fillDecodesItsColourAndOpacityAndDefaultsTheRest() {
        val fill = json.decodeFromString(
            FillSerializer,
            """{"nm":"Fill 1","c":{"a":0,"k":[1,0.5,0,1]},"o":{"a":1,"k":[{"t":0,"s":[0]},{"t":10,"s":[100]}]}}""",
        )
        assertEquals("Fill 1", fill.name)
        assertEquals(listOf(1f, 0.5f, 0f, 1f), fill.color.interpolated(0f))
        assertEquals(25f, fill.opacity.interpolated(2.5f), 1e-4f)
        assertEquals(1, fill.fillRule)
        assertFalse(fill.hidden)
        assertNull(fill.blendMode)
        assertTrue(fill.paint.isAntiAlias)
    }

    @Test(expected = MissingFieldException::class)
    fun fillNeedsAColour() {
        json.decodeFromString(FillSerializer, """{"o":{"a":0,"k":40}}""")
    }
}
