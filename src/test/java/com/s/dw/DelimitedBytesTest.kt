package com.s.dw

import java.util.Calendar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DelimitedBytesTest {
    private fun Calendar.ymd() = listOf(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))

    @Test
    fun expiryAfterTheDelimiterIsTheLastDayOfItsMonth() {
        // prefix 12 34, delimiter 0D, then the digits 2 4 0 2 (YYMM)
        val bytes = DelimitedBytes(byteArrayOf(0x12, 0x34, 0x0D, 2, 4, 0, 2))
        assertArrayEquals(byteArrayOf(0x12, 0x34), bytes.prefix())
        val date = Calendar.getInstance().apply { time = bytes.lazyCalculator.value!!.getDate()!! }
        assertEquals(listOf(2024, 2, 29), date.ymd())
        assertNull(DelimitedBytes(byteArrayOf(0x12, 0x34)).lazyCalculator.value)
    }
}
