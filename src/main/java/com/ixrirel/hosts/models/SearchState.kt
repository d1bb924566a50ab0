/*
 * Holds search screen state: a loading flag, the query text, an optional sort order, the selected
 * tab and an attendee-list check-in switch.
 */
package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.db.SearchListingSqlOrder

data class SearchState(
    val loading: Boolean,
    val searchQuery: TextFieldValue,
    val sort: SearchListingSqlOrder?,
    val selectedTab: SearchTabValue,
    val disableAttendeeListCheckIn: Boolean,
)
