package io.github.alexzhirkevich.compottie.internal.shapes

import fentevia.helpers.BezierSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShapeSerializersTest {
    private val json = Json

    @Test
    fun transformDecodesStaticAndAnimatedProperties() {
        val transform = json.decodeFromString(
            TransformSerializer,
            """{"nm":"tr","p":{"a":0,"k":[10,20]},"o":{"a":1,"k":[{"t":0,"s":[0]},{"t":10,"s":[100],"h":1},{"t":20,"s":[0]}]}}""",
        )
        assertEquals("tr", transform.name)
        assertEquals(listOf(10f, 20f), transform.position.interpolated(3f))
        assertEquals(50f, transform.opacity.interpolated(5f), 1e-4f)
        // A hold keyframe keeps its value until the next one.
        assertEquals(100f, transform.opacity.interpolated(15f), 0f)
        // Absent properties take the Lottie defaults and are not written back.
        assertEquals(listOf(100f, 100f), transform.scale.interpolated(0f))
        assertEquals("{}", json.encodeToString(TransformSerializer, TransformData()))
    }

    @Test(expected = MissingFieldException::class)
    fun rectangleNeedsASize() {
        json.decodeFromString(RectangleSerializer, """{"p":{"a":0,"k":[0,0]}}""")
    }

    @Test
    fun gradientStrokeAndBezier() {
        val stroke = json.decodeFromString(
            GradientStrokeSerializer,
            """{"w":{"a":0,"k":3},"s":{"a":0,"k":[0,0]},"e":{"a":0,"k":[50,0]},"g":{"p":2,"k":{"a":0,"k":[0,1,0,0,1,0,0,1]}},"d":[{"n":"d","v":{"a":0,"k":4}}]}""",
        )
        assertEquals(3f, stroke.width.interpolated(0f))
        assertEquals(2, stroke.colors.numberOfColors)
        assertEquals("d", stroke.dashes!!.single().type)

        val bezier = json.decodeFromString(BezierSerializer, """{"c":true,"v":[[0,0],[5,5]],"i":[[0,0],[0,0]],"o":[[1,0],[0,1]]}""")
        assertTrue(bezier.closed)
        assertEquals(listOf(5f, 5f), bezier.vertices[1])
    }
}
