/*
 * Groups the entries of an included-items list with its starting expansion flag and background
 * color.
 */
package app.ticketing

import androidx.compose.ui.graphics.Color

data class IncludedItemsConfig(
    val items: List<IncludedItem>,
    val initialExpanded: Boolean,
    val backgroundColor: Color,
)
