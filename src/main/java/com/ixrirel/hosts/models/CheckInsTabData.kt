/*
 * Pairs a nullable check-in total with per-ticket-type and optional per-reporting-group display
 * lists.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.CheckInsDisplayTotal

data class CheckInsTabData(
    val total: CheckInsDisplayTotal?,
    val byTicketType: List<CheckInsDisplayGroup>,
    val byReportingGroup: List<CheckInsDisplayGroup>?,
)
