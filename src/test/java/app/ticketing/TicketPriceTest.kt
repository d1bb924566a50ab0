package app.ticketing

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

class TicketPriceTest {
    private lateinit var saved: Locale

    @Before fun useUsLocale() {
        saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
    }

    @After fun restoreLocale() = Locale.setDefault(saved)

    @Test
    fun priceLabelsOfTheTicketTypes() {
        assertEquals("Free", Fixed(0.0).displayPrice("USD"))
        assertEquals("$12.50", Fixed(12.5).displayPrice("USD"))
        assertEquals("$5.00 - $20.00", Optional(listOf(OptionPrice("b", 20.0), OptionPrice("a", 5.0))).displayPrice("USD"))
        assertEquals("", Optional(emptyList()).displayPrice("USD"))
    }

    @Test
    fun rangeLabelFollowsItsBounds() {
        assertEquals("Flexible price", Range(0.0, null).displayPrice("USD"))
        assertEquals("Free", Range(0.0, 0.0).displayPrice("USD"))
        assertEquals("Up to $30.00", Range(0.0, 30.0).displayPrice("USD"))
        assertEquals("From $10.00", Range(10.0, null).displayPrice("USD"))
        assertEquals("$10.00 - $30.00", Range(10.0, 30.0).displayPrice("USD"))
        assertEquals("$15.00", Range(15.0, 15.0).displayPrice("USD"))
    }
}
