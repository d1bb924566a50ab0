package com.ixrirel.hosts.services

data class CheckInsByTicketTypeDisplay(
    val ticketTypeId: String,
    val ticketTypeName: String,
    val checkedInCount: Int,
    val totalCount: Int,
    val percentage: Float
) : com.ixrirel.hosts.models.CheckInsDisplayGroup
