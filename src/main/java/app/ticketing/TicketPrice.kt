package app.ticketing

/**
 * A ticket type's price as the sell screen labels it: Fixed, or a VariablePrice (Range, Optional).
 */
interface TicketPrice {
    fun displayPrice(currency: String): String
}

/**
 * A price the buyer chooses within bounds or among options.
 */
sealed interface VariablePrice : TicketPrice
