package io.github.alexzhirkevich.compottie.internal.animation

import io.github.alexzhirkevich.compottie.internal.animation.expressions.ExpressionsRuntime
import io.github.alexzhirkevich.keight.js.JsValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PropertyExpressionTest {
    private val runtime = ExpressionsRuntime(frame = 15f, frameRate = 30f)
    private val noSuspend = Continuation<JsValue>(EmptyCoroutineContext) { throw AssertionError("suspended") }

    // Position moving from (0, 0) at frame 0 to (100, 200) at frame 60.
    private val position = AnimatedVectorValue(
        Keyframes(listOf(Keyframe(0f, listOf(0f, 0f)), Keyframe(60f, listOf(100f, 200f))), animated = true),
        name = "Position",
    )

    private fun numbers(value: Any?): List<Float> =
        ((value as JsValue).toKotlin(runtime) as List<*>).map { (it as Number).toFloat() }

    @Test
    fun valueAtTimeReadsThePropertyAtTheFrameOfThatSecond() {
        val valueAtTime = RawPropertyGetLambda2(position, runtime)

        // 1 s at 30 fps is frame 30, halfway between the keyframes.
        assertEquals(listOf(50f, 100f), numbers(valueAtTime(runtime, listOf(runtime.fromKotlin(1.0)), noSuspend)))
        // Without a time the frame being drawn (15) is used.
        assertEquals(listOf(25f, 50f), numbers(valueAtTime(runtime, emptyList(), noSuspend)))
    }

    @Test
    fun propertyGroupGivesTheNameOnlyAtTheFirstLevel() {
        val propertyGroup = RawPropertyGetLambda3(position)

        assertEquals("Position", propertyGroup(runtime, listOf(runtime.fromKotlin(1)), noSuspend).toString())
        assertNull(propertyGroup(runtime, listOf(runtime.fromKotlin(2)), noSuspend))
    }
}
