/*
 * A ticket price that shows "Free" at exactly zero and otherwise shows the formatted currency
 * amount.
 */
package app.ticketing

import com.ixrirel.hosts.util.formatCurrency

data class Fixed(
    val price: Double,
) : TicketPrice {
    override fun displayPrice(currency: String): String {
        if (price == 0.0) {
            return "Free"
        }
        return formatCurrency(currency, price, true)
    }
}
