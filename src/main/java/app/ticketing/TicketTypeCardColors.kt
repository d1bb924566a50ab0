/*
 * Holds the colors of a ticket type card, where a null borderColor is allowed.
 */
package app.ticketing

import androidx.compose.ui.graphics.Color

data class TicketTypeCardColors(
    val backgroundColor: Color,
    val borderColor: Color?,
    val textColor: Color,
)
