/*
 * UI state for a till refund: the order, if any, and a status that starts at loading.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.OrderEntity

data class TillRefundState(
    val order: OrderEntity? = null,
    val status: StateMarker = LoadingState.instance
)
