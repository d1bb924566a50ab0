/*
 * A variable price drawn from options, shown as the cheapest-to-dearest range, or as an empty
 * string when there are no options.
 */
package app.ticketing

data class Optional(
    val options: List<OptionPrice>,
) : VariablePrice {
    override fun displayPrice(currency: String): String {
        val range = if (options.isEmpty()) {
            null
        } else {
            Range(options.minOf { it.price }, options.maxOf { it.price })
        }
        return range?.formatRange(currency) ?: ""
    }
}
