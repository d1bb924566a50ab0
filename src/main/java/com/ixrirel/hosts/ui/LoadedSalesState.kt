/*
 * Holds loaded sales figures (earnings, sold count, capacity and currency) as a UI state with its
 * own hash and text form.
 */
package com.ixrirel.hosts.ui

data class LoadedSalesState(
    val earnings: Double,
    val soldCount: Int,
    val totalCapacity: Int,
    val currency: String,
) : UiStateBase() {
    /**
     * Folds all four fields with multiplier 31, starting from soldCount, so states that are equal
     * still hash alike.
     */
    override fun hashCode(): Int {
        var result = soldCount.hashCode()
        result = 31 * result + earnings.hashCode()
        result = 31 * result + totalCapacity.hashCode()
        return 31 * result + currency.hashCode()
    }

    override fun toString(): String =
        "Loaded(soldCount=$soldCount, earnings=$earnings, totalCapacity=$totalCapacity, currency=$currency)"
}
