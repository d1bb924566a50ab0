/*
 * Groups a device total with per-ticket-type and optional per-reporting-group breakdowns.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.DeviceTotal

data class DeviceTabData(
    val total: DeviceTotal,
    val byTicketType: List<DeviceByTicketType>,
    val byReportingGroup: List<DeviceByReportingGroup>?,
)
