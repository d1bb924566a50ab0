package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TextLayerSerializerTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun readsTheTextDocumentsAndDefaultsTheRest() {
        val layer = json.decodeFromString(
            PrintContentSerializer,
            """{"nm":"Title","ip":0,"op":90,"t":{"d":{"k":[{"t":0,"s":{"t":"Doors open","s":24}},{"t":45,"s":{"t":"Sold out","s":24}}]}}}""",
        )

        assertEquals("Title", layer.name)
        assertEquals(1f, layer.timeStretch)
        assertEquals(BlendMode.Normal, layer.blendMode)
        assertFalse(layer.hidden)
        assertEquals("Doors open", layer.shapes.documentAt(10f)?.text)
        assertEquals("Sold out", layer.shapes.documentAt(60f)?.text)
    }

    @Test(expected = SerializationException::class)
    fun aTextLayerWithoutTextIsRejected() {
        json.decodeFromString(PrintContentSerializer, """{"nm":"Empty"}""")
    }
}
