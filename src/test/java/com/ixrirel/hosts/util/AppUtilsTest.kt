package com.ixrirel.hosts.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

class AppUtilsTest {
    private lateinit var saved: Locale

    @Before fun useUsLocale() {
        saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
    }

    @After fun restoreLocale() = Locale.setDefault(saved)

    @Test
    fun amountsInACurrencyKeepOrDropZeroDecimals() {
        assertEquals("€12.00", AppUtils.formatAmount("EUR", 12.0, true))
        assertEquals("€12", AppUtils.formatPrice("EUR", 12.0, false))
        assertEquals("€12.50", AppUtils.formatPrice("EUR", 12.5, false))
        assertEquals("A$255.50", formatCurrency("AUD", 255.5, false))
        assertEquals("A$20", formatCurrency("AUD", 20.0, false))
        assertEquals("$1,234.57", AppUtils.formatCurrency("USD", 1234.567, true))
    }

    @Test
    fun currencyFormattingFollowsTheDeviceLocale() {
        Locale.setDefault(Locale.GERMANY)
        // CLDR puts a no-break space before the symbol.
        assertEquals("12,50\u00A0€", AppUtils.formatAmount("EUR", 12.5, true))
        assertEquals("1.234.567", AppUtils.formatNumber(1234567))
        // formatThousands always groups with commas.
        assertEquals("1,234,567", AppUtils.formatThousands(1234567))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownCurrencyCodeIsRejected() {
        AppUtils.formatAmount("XYZW", 1.0, true)
    }

    @Test
    fun amountsWithoutCurrencyAndCounts() {
        assertEquals("1,234.50", AppUtils.formatAmount(1234.5))
        assertEquals("0.00", AppUtils.formatAmount(0))
        assertEquals("-1,000", AppUtils.formatNumber(-1000))
    }
}
