package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.shapes.FillData
import io.github.alexzhirkevich.compottie.internal.shapes.Rectangle
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShapeLayerSerializerTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun shapeLayerDecodesItsShapesAndLayerDefaults() {
        val layer = json.decodeFromString(
            r_2,
            """{"ty":4,"nm":"Badge","ip":0,"op":60,"td":1,"shapes":[
                {"ty":"rc","s":{"a":0,"k":[40,20]}},
                {"ty":"fl","c":{"a":0,"k":[0,0,1,1]}},
                {"ty":"gr","it":[]}]}""",
        )
        assertEquals("Badge", layer.A)
        assertEquals(60f, layer.y)
        assertEquals(true, layer.G)
        assertEquals(1f, layer.C)
        assertTrue(layer.B.isEmpty())
        assertEquals(listOf(40f, 20f), (layer.K[0] as Rectangle).size.interpolated(0f))
        assertEquals(listOf(0f, 0f, 1f, 1f), (layer.K[1] as FillData).color.interpolated(0f))
        assertEquals(3, layer.K.size)
    }
}
