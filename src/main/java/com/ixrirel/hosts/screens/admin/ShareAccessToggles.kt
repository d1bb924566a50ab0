package com.ixrirel.hosts.screens.admin

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.eventAccessPermissionFinancialAndReports
import com.ixrirel.hosts.resources.eventAccessPermissionOrdersAndAttendees
import com.ixrirel.hosts.resources.eventAccessPermissionScanningApp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The permissions a shared event access grants, as the share-access screen
 * (screens/event/EventScreenKt.kt AccessScreenContent) calls it and no file declares it: scanning
 * is always granted (a switch fixed on, as the pending AdminSimulationContent.kt's
 * EventOptionSettings has it), the other two are the model's toggles, fixed while a code loads.
 */
@Composable
fun AdminSimulationContent(
    loading: Boolean,
    allowOrdersAndAttendees: Boolean,
    onToggleOrdersAndAttendees: () -> Unit,
    allowFinancialAndReports: Boolean,
    onToggleFinancialAndReports: () -> Unit,
) {
    PermissionToggle(Res.string.eventAccessPermissionScanningApp, checked = true, enabled = false) {}
    PermissionToggle(Res.string.eventAccessPermissionOrdersAndAttendees, allowOrdersAndAttendees, !loading, onToggleOrdersAndAttendees)
    PermissionToggle(Res.string.eventAccessPermissionFinancialAndReports, allowFinancialAndReports, !loading, onToggleFinancialAndReports)
}

@Composable
private fun PermissionToggle(label: StringResource, checked: Boolean, enabled: Boolean, onToggle: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, enabled) { onToggle() }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(label), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Switch(checked = checked, onCheckedChange = { onToggle() }, enabled = enabled)
    }
}
