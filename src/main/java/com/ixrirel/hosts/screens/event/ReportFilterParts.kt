package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.models.ReportingGroup
import app.models.TicketType2
import com.ixrirel.hosts.ui.components.PrimaryButton
import com.ixrirel.hosts.ui.components.SecondaryButton

/*
 * The pieces of the report filter (ReportFilterScreen) that it calls and no file declares, written
 * from its calls.
 */

/** A sheet's title. */
@Composable
fun H6(text: String, textAlign: TextAlign, modifier: Modifier) {
    Text(text.trim(), modifier, style = MaterialTheme.typography.titleLarge, textAlign = textAlign)
}

/** A sheet's two actions side by side. */
@Composable
fun BottomSheetButtons(action1: @Composable RowScope.() -> Unit, action2: @Composable RowScope.() -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        action1()
        action2()
    }
}

@Composable
fun CustomSecondaryActionButton(modifier: Modifier, enabled: Boolean, text: String, onClick: () -> Unit) {
    SecondaryButton(onClick, modifier, enabled) { Text(text.trim()) }
}

@Composable
fun CustomPrimaryActionButton(modifier: Modifier, text: String, onClick: () -> Unit, icon: ImageVector?) {
    PrimaryButton(onClick, modifier) {
        icon?.let { Icon(it, contentDescription = null) }
        Text(text.trim())
    }
}

/** The ticket types to filter the reports by, the chosen ones ticked; a tap hands on the ticket type's id. */
@Composable
fun ReportTicketTypeSelector(
    ticketTypes: List<TicketType2>,
    modifier: Modifier,
    selectedTicketTypeIds: List<String>,
    onSelectTicketTypeId: (String) -> Unit,
    multipleEditable: Boolean,
    onClearTicketTypes: () -> Unit,
    onSelectAllTicketTypes: () -> Unit,
) = FilterSelector(ticketTypes.map { it.ticketId to it.name }, modifier, selectedTicketTypeIds, onSelectTicketTypeId, multipleEditable, onClearTicketTypes, onSelectAllTicketTypes)

/** The reporting groups to filter the reports by, as [ReportTicketTypeSelector] lists ticket types. */
@Composable
fun ReportingGroupSelector(
    reportingGroups: List<ReportingGroup>,
    modifier: Modifier,
    selectedReportingGroupIds: List<String>,
    onSelectReportingGroupId: (String) -> Unit,
    multipleEditable: Boolean,
    onClearReportingGroups: () -> Unit,
    onSelectAllReportingGroups: () -> Unit,
) = FilterSelector(reportingGroups.map { it.groupId to it.name }, modifier, selectedReportingGroupIds, onSelectReportingGroupId, multipleEditable, onClearReportingGroups, onSelectAllReportingGroups)

/** Id and name rows with a tick each; "Select all" and "Clear" only while [multipleEditable] (filters not locked). */
@Composable
private fun FilterSelector(
    items: List<Pair<String, String>>,
    modifier: Modifier,
    selectedIds: List<String>,
    onSelect: (String) -> Unit,
    multipleEditable: Boolean,
    onClear: () -> Unit,
    onSelectAll: () -> Unit,
) {
    Column(modifier) {
        if (multipleEditable) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onSelectAll) { Text("Select all") }
                TextButton(onClick = onClear) { Text("Clear") }
            }
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(items, key = { it.first }) { (id, name) ->
                Row(Modifier.fillMaxWidth().clickable { onSelect(id) }.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = id in selectedIds, onCheckedChange = { onSelect(id) })
                    Text(name)
                }
            }
        }
    }
}
