/*
 * Turns a two- or three-byte BCD date into a java.util.Date. The date is computed once, on first
 * use by getDate or clear, and is null for any other length. createCalendar sets the year (offset
 * from 2000) and month on the current instant. A third byte sets the day; otherwise the month's
 * last day is used.
 */
package com.s.dw

import com.s.dt.ClearableData
import com.s.ds.TlvParser
import com.sdk.util.HexUtils
import com.s.dq.unsafeLazy
import java.util.Calendar
import java.util.Date

class DateCalculator : ClearableData {
    private companion object {
        const val YEAR_INDEX = 0
        const val MONTH_INDEX = 1
        const val DAY_INDEX = 2
        const val BASE_YEAR = 2000
        const val FULL_DATE_LENGTH = 3
        const val PARTIAL_DATE_LENGTH = 2
        const val MONTH_OFFSET = 1
    }

    private val startDate: ByteArray?

    // BCD-coded year, month and day; with only year and month the last day of the month is used
    private val startDate1 by
    unsafeLazy {
        when (startDate?.size) {
            FULL_DATE_LENGTH -> createCalendar().apply {
                set(Calendar.DAY_OF_MONTH, HexUtils.byteToHex(startDate!![DAY_INDEX]).toInt())
            }

            // Day is set to 1 before asking for the month's maximum, so a current day of 31 cannot
            // roll a 30-day month forward before the maximum is read.
            PARTIAL_DATE_LENGTH -> createCalendar().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            }

            else -> null
        }?.time
    }

    constructor(startDate: ByteArray?) {
        this.startDate = startDate
    }

    /**
     * Year 24 and month 5 format to "2405", giving two BCD bytes that createCalendar reads as May
     * 2024.
     */
    constructor(year: Int, month: Int) : this(HexUtils.fromHex(String.format("%02d%02d", year, month)))

    fun createCalendar(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, BASE_YEAR + HexUtils.byteToHex(startDate!![YEAR_INDEX]).toInt())
            set(Calendar.MONTH, HexUtils.byteToHex(startDate[MONTH_INDEX]).toInt() - MONTH_OFFSET)
        }
    }

    fun getDate(): Date? {
        return startDate1
    }

    override fun clear() {
        startDate1?.time = 0L
        startDate?.let { TlvParser.wipe(startDate) }
    }

    override fun toByteArray(): ByteArray = startDate?.copyOf() ?: byteArrayOf()
}
