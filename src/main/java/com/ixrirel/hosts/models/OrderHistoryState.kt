/*
 * The order history screen's loading flag and filters; a null sort means none chosen.
 */
package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue

data class OrderHistoryState(
    val loading: Boolean,
    val searchQuery: TextFieldValue,
    val selectedTab: OrderHistoryTab,
    val sort: OrderHistorySort?,
)
