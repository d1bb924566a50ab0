/*
 * Immutable state pairing a search query, an API-called flag and check-in results.
 */
package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue

data class CheckInHistoryState(
    val searchQuery: TextFieldValue,
    val apiCalled: Boolean = false,
    val transactions: CheckInResults = listOf(),
)
