package com.ixrirel.hosts.models

/*
 * The line types of the report tab data (SalesTabData, CheckInsTabData, DeviceTabData), which no
 * file declares: the display rows ReportService computes for a ticket type and for a reporting
 * group stand under these names.
 */

/** A line of the Sales tab: SalesByTicketTypeDisplay or SalesByReportingGroupDisplay. */
interface SalesLineDisplay

/** A line of the Check-ins tab: CheckInsByTicketTypeDisplay or CheckInsByReportingGroupDisplay. */
interface CheckInsDisplayGroup

/** A ticket type's line of the Device tab. */
typealias DeviceByTicketType = com.ixrirel.hosts.db.DeviceTotalByTicketType

/** A reporting group's line of the Device tab. */
typealias DeviceByReportingGroup = com.ixrirel.hosts.services.DeviceTotalByReportingGroup
