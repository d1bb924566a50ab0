/*
 * Holds the price of one selectable option, keyed by optionId.
 */
package app.ticketing

data class OptionPrice(
    val optionId: String,
    val price: Double,
)
