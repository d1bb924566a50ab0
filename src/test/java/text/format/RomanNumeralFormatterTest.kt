package text.format

import org.junit.Assert.assertEquals
import org.junit.Test

class RomanNumeralFormatterTest {
    private val formatter: NumeralFormatter = RomanNumeralFormatter.INSTANCE

    @Test
    fun numbersListItemsInLowerCaseRomanNumerals() {
        val markers = (1..4).map { formatter.toRoman(it, 0) + formatter.formatMarker(it) }
        assertEquals(listOf("i. ", "ii. ", "iii. ", "iv. "), markers)
        assertEquals("mcmxciv", formatter.toRoman(1994, 1))
        assertEquals("xlix", formatter.toRoman(49, 0))
    }

    @Test
    fun nonPositiveNumbersFallBackToOne() {
        assertEquals("i", formatter.toRoman(0, 0))
        assertEquals("i", formatter.toRoman(-3, 0))
    }
}
