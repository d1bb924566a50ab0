/*
 * Holds what the order summary tray shows, together with its expansion, loading, error and
 * buyer-details flags.
 */
package app.ticketing

data class SummaryTrayState(
    val itemCount: Int,
    val total: Double,
    val currency: String,
    val paymentMethod: String,
    val isExpanded: Boolean,
    val isLoading: Boolean,
    val isSummaryLoading: Boolean,
    val errorMessage: String?,
    val hasBuyerDetails: Boolean,
)
