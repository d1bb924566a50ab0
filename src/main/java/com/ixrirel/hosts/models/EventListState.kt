/*
 * Holds the event list screen's loading flag, search text and tab.
 */
package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue

data class EventListState(
    val loading: Boolean,
    val searchQuery: TextFieldValue,
    val selectedTab: EventTabValue
)
