/*
 * Data for one reporting group's check-in counts and percentage; breakdownByTicketType, typed
 * List<Nothing>, can only be empty.
 */
package com.ixrirel.hosts.services

data class CheckInsByReportingGroupDisplay(
    val groupId: String,
    val groupName: String,
    val checkedInCount: Int,
    val totalCount: Int,
    val percentage: Float,
    val breakdownByTicketType: List<Nothing>
) : com.ixrirel.hosts.models.CheckInsDisplayGroup
