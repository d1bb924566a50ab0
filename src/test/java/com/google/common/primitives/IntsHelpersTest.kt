package com.google.common.primitives

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IntsHelpersTest {

    @Test
    fun lenientParseAcceptsOnlyIntRangeDecimals() {
        assertEquals(1234, c_2.g("1234"))
        assertEquals(Int.MIN_VALUE, c_2.g("-2147483648"))
        assertNull(c_2.g("2147483648"))
        assertNull(c_2.g("-"))
        assertNull(c_2.g("12a"))
        assertNull(c_2.g(""))
    }

    @Test(expected = IllegalArgumentException::class)
    fun checkedCastRejectsValuesOutsideInt() {
        c_2.b(2147483648L)
    }

    @Test
    fun castsClampsAndArrays() {
        assertEquals(Int.MAX_VALUE, c_2.e(1L shl 40))
        assertEquals(1073741823, c_2.c(Int.MAX_VALUE, 0))
        assertEquals(1, c_2.d(1L shl 32))
        assertArrayEquals(intArrayOf(3, 4), c_2.f(c_2.a(3, 4)))
        assertArrayEquals(intArrayOf(5, 6), c_2.f(listOf(5, 6)))
    }
}
