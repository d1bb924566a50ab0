/*
 * Per-group check-in total and check-in/check-out action counts, plus an untyped ticket-type
 * breakdown.
 */
package com.ixrirel.hosts.services

data class DeviceTotalByReportingGroup(
    val groupId: String,
    val groupName: String,
    val checkInTotal: Int,
    val checkInActions: Int,
    val checkOutActions: Int,
    val breakdownByTicketType: ArrayList<Any>,
)
