/*
 * A price range whose text depends on which bound is set and on zero: a null max means open-ended,
 * and equal bounds collapse to one amount.
 */
package app.ticketing

import com.ixrirel.hosts.util.formatCurrency

data class Range(
    val min: Double,
    val max: Double?,
) : VariablePrice {
    override fun displayPrice(currency: String): String {
        return formatRange(currency)
    }

    fun formatRange(currency: String): String {
        val minText = formatCurrency(currency, min, true)
        val maxText = if (max != null) formatCurrency(currency, max, true) else null
        // The zero cases are checked first. For example, min 0 with max null gives "Flexible
        // price", min 0 with max 20 gives "Up to" plus the formatted 20, and min 10 with max 20
        // gives both amounts joined by " - ". Min 5 with max null gives "From" plus 5, and min 10
        // with max 10 falls through to the single formatted amount.
        if (max == null && min == 0.0) {
            return "Flexible price"
        }
        if (max != null && min == max && min == 0.0) {
            return "Free"
        }
        if (max == null || min != max) {
            if (max != null && min > 0.0) {
                return "$minText - $maxText"
            }
            if (max != null && min == 0.0) {
                return "Up to $maxText"
            }
            if (max == null) {
                return "From $minText"
            }
        }
        return minText
    }
}
