/*
 * Immutable UI state for a cash payment: a loading flag and an optional error message.
 */
package com.ixrirel.hosts.models

data class CashPaymentState(
    val loading: Boolean = false,
    val error: String? = null
)
