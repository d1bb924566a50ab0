package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.DeviceTotal
import com.ixrirel.hosts.db.DeviceTotalByTicketType
import com.ixrirel.hosts.services.CheckInsByReportingGroupDisplay
import com.ixrirel.hosts.services.CheckInsByTicketTypeDisplay
import com.ixrirel.hosts.services.CheckInsDisplayTotal
import com.ixrirel.hosts.services.DeviceTotalByReportingGroup
import com.ixrirel.hosts.services.DonationSalesDisplay
import com.ixrirel.hosts.services.SalesByReportingGroupDisplay
import com.ixrirel.hosts.services.SalesByTicketTypeDisplay
import com.ixrirel.hosts.services.SalesDisplayTotal

/** The Sales tab at one moment; byReportingGroup is null unless reporting groups are filtered. */
data class EventSalesReport(
    val total: SalesDisplayTotal,
    val byTicketType: List<SalesByTicketTypeDisplay>,
    val byReportingGroup: List<SalesByReportingGroupDisplay>?,
    val donations: DonationSalesDisplay?,
)

/** What the Check-ins and Device tabs show; both share one state in the report model. */
sealed interface EventCheckInsReport

/** Check-ins of every device against the tickets sold. */
data class CheckInsReport(
    val total: CheckInsDisplayTotal,
    val byTicketType: List<CheckInsByTicketTypeDisplay>,
    val byReportingGroup: List<CheckInsByReportingGroupDisplay>?,
) : EventCheckInsReport

/** Check-ins and check-outs made on this device. */
data class DeviceCheckInsReport(
    val total: DeviceTotal,
    val byTicketType: List<DeviceTotalByTicketType>,
    val byReportingGroup: List<DeviceTotalByReportingGroup>?,
) : EventCheckInsReport
