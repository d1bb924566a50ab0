package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.CheckInsReport
import com.ixrirel.hosts.models.DeviceCheckInsReport
import com.ixrirel.hosts.models.EventCheckInsReport
import com.ixrirel.hosts.models.EventSalesReport
import kotlinx.coroutines.flow.StateFlow
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/*
 * The report tabs' bodies that ReportsTab calls, which no file declares in this form (the first
 * commit's EventComposables.8/.9 and StateFlowContentLambda draw another generation of the report
 * data: CheckInsTabData with stats and history, DeviceData with counts and errors), written over
 * the reports ReportModel computes from the local database.
 */

/** The Sales tab: earnings, tickets and orders sold, then by ticket type, reporting group and donations. */
@Composable
fun SalesDashboard(sales: StateFlow<EventSalesReport?>, syncStatus: StateFlow<Long?>) {
    val report = sales.collectAsState().value ?: return
    fun money(amount: Double) = "${report.total.currency} ${String.format(Locale.ROOT, "%.2f", amount)}"
    ReportColumn(syncStatus) {
        ReportLine("Earnings", money(report.total.totalEarnings))
        ReportLine("Tickets sold", "${report.total.soldCount} / ${report.total.totalCapacity.toInt()}")
        ReportLine("Orders", "${report.total.orderCount}")
        ReportSection("By ticket type", report.byTicketType.map { it.ticketTypeName to "${it.soldCount} · ${money(it.totalEarnings)}" })
        report.byReportingGroup?.let { groups -> ReportSection("By reporting group", groups.map { it.groupName to "${it.soldCount} · ${money(it.totalEarnings)}" }) }
        report.donations?.let { ReportLine("Donations", money(it.totalAmount)) }
    }
}

/** The Check-ins tab: tickets checked in of those sold, in all and by ticket type and reporting group. */
@Composable
fun CheckInsSummary(checkIns: StateFlow<EventCheckInsReport?>, syncStatus: StateFlow<Long?>) {
    val report = checkIns.collectAsState().value as? CheckInsReport ?: return
    ReportColumn(syncStatus) {
        ReportLine("Checked in", "${report.total.checkedInCount} / ${report.total.totalCount}")
        ReportSection("By ticket type", report.byTicketType.map { it.ticketTypeName to "${it.checkedInCount} / ${it.totalCount}" })
        report.byReportingGroup?.let { groups -> ReportSection("By reporting group", groups.map { it.groupName to "${it.checkedInCount} / ${it.totalCount}" }) }
    }
}

/** The Device tab: the check-ins and check-outs made on this device, in all and by ticket type and reporting group. */
@Composable
fun DeviceDataContent(checkIns: StateFlow<EventCheckInsReport?>) {
    val report = checkIns.collectAsState().value as? DeviceCheckInsReport ?: return
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        ReportLine("Checked in on this device", "${report.total.checkInTotal}")
        ReportLine("Check-ins", "${report.total.checkInActions}")
        ReportLine("Check-outs", "${report.total.checkOutActions}")
        ReportSection("By ticket type", report.byTicketType.map { it.ticketTypeName to "${it.checkInTotal}" })
        report.byReportingGroup?.let { groups -> ReportSection("By reporting group", groups.map { it.groupName to "${it.checkInTotal}" }) }
    }
}

/** A scrolling report with the time of the last orders sync under it. */
@Composable
private fun ReportColumn(syncStatus: StateFlow<Long?>, content: @Composable ColumnScope.() -> Unit) {
    val lastSync = syncStatus.collectAsState().value
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        content()
        lastSync?.let {
            Text("Updated ${DateFormat.getDateTimeInstance().format(Date(it))}", Modifier.padding(top = 16.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
private fun ReportSection(title: String, lines: List<Pair<String, String>>) {
    if (lines.isEmpty()) return
    Text(title, Modifier.padding(top = 16.dp, bottom = 4.dp), style = MaterialTheme.typography.titleSmall)
    HorizontalDivider()
    lines.forEach { (label, value) -> ReportLine(label, value) }
}

@Composable
private fun ReportLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(label, Modifier.weight(1f))
        Text(value)
    }
}
