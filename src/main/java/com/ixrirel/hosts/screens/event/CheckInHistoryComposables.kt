package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.CheckInHistoryModel
import com.ixrirel.hosts.util.BottomSheetNavigator

/*
 * The top bar and body CheckInHistoryScreen calls (no file declares them), written from its call
 * sites: the bar closes the sheet, the body searches the check-ins made on this device.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckInHistoryTopBar(bottomSheetNavigator: BottomSheetNavigator) {
    TopAppBar(
        title = { Text("Check-in history") },
        actions = { TextButton(onClick = { bottomSheetNavigator.hide() }) { Text("Close") } },
    )
}

/** The search field over the model's query, and one row a check-in with its ticket. */
@Composable
fun EventSection(model: CheckInHistoryModel) {
    val results by model.results.collectAsState()
    Column {
        OutlinedTextField(
            value = model.searchState.value.searchQuery,
            onValueChange = {
                model.searchState.value = model.searchState.value.copy(searchQuery = it)
                model.runSearch()
            },
            label = { Text("Search check-ins") },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        LazyColumn {
            items(results) { row ->
                Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(row.ticket.fullName)
                    Text("${row.ticket.ticketTypeName} · ${if (row.checkIn.checkedIn) "Checked in" else "Checked out"}")
                }
                HorizontalDivider()
            }
        }
    }
}
