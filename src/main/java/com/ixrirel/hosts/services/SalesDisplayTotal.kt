/*
 * Overall sales figures: earnings, sold and order counts, capacity, percentage and currency.
 */
package com.ixrirel.hosts.services

data class SalesDisplayTotal(
    val totalEarnings: Double,
    val soldCount: Int,
    val orderCount: Int,
    val totalCapacity: Double,
    val percentage: Float,
    val currency: String
)
