package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LayerSerializersTest {
    private val json = Json

    @Test
    fun imageLayerDecodesLottieFlagsAndDefaults() {
        val layer = json.decodeFromString(
            LayerSerializer,
            """{"ks":{"o":{"a":0,"k":50}},"ao":1,"ind":3,"nm":"logo","td":0,"refId":"image_0"}""",
        )
        assertTrue(layer.autoOrient)
        assertEquals(false, layer.matteTarget)
        assertEquals(3, layer.index)
        assertEquals("image_0", layer.precomp)
        assertEquals(50f, layer.transform.opacity.interpolated(0f))
        // Keys left out take the Lottie defaults.
        assertEquals(1f, layer.stretch)
        assertEquals(BlendMode.Normal, layer.blendMode)
        assertFalse(layer.hidden)
    }

    @Test
    fun solidLayerRoundTrip() {
        val solid = json.decodeFromString(LayerSerializer2, """{"nm":"bg","sw":320,"sh":240,"sc":"#1a2b3c","bm":2}""")
        assertEquals(320f, solid.width)
        assertEquals("#1a2b3c", solid.color)
        val again = json.decodeFromString(LayerSerializer2, json.encodeToString(LayerSerializer2, solid))
        assertEquals(BlendMode(2), again.blendMode)
        assertEquals(240f, again.height)
        assertEquals("bg", again.name)
    }

    @Test(expected = MissingFieldException::class)
    fun imageLayerNeedsItsAsset() {
        json.decodeFromString(LayerSerializer, """{"nm":"logo"}""")
    }
}
