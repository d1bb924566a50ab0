/*
 * Pairs an item name with how many of that item a ticket includes.
 */
package app.ticketing

data class IncludedItem(
    val quantity: Int,
    val name: String,
)
