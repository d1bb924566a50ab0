package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JSRuntime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext

class JsMathTest {
    private val runtime = JSRuntime(EmptyCoroutineContext)

    private fun number(value: JsValue) = (value.toKotlin(runtime) as Number).toDouble()

    @Test
    fun mathFunctionsConvertTheirArgumentsLikeScriptMath() = runBlocking {
        // Math.atan2(y, x) takes y first.
        val atan2 = jsMathAtan2(runtime, listOf(runtime.fromKotlin(1.0), runtime.fromKotlin(0.0)))
        assertEquals(Math.PI / 2, number(atan2), 1e-12)
        // A numeric string goes through ToNumber first, and floor rounds toward negative infinity.
        assertEquals(-2.0, number(jsMathFloor(runtime, listOf(runtime.fromKotlin("-1.5")))), 0.0)
        assertEquals(-1.0, number(jsMathCeil(runtime, listOf(runtime.fromKotlin(-1.5)))), 0.0)
    }

    @Test
    fun missingArgumentGivesNaN() = runBlocking {
        assertTrue(number(jsMathCos(runtime, emptyList())).isNaN())
        assertTrue(number(jsMathAsin(runtime, listOf(runtime.fromKotlin(2.0)))).isNaN())
        assertEquals(5.0, hypotN(listOf(3.0, 4.0)), 0.0)
    }
}
