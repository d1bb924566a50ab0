/*
 * Check-in figures for one ticket type, carrying its id and name alongside the counts passed up to
 * DeviceTotal.
 */
package com.ixrirel.hosts.db

data class DeviceTotalByTicketType(
    val ticketTypeId: String,
    val ticketTypeName: String,
    override val checkInTotal: Int,
    override val checkInActions: Int,
    override val checkOutActions: Int,
) : DeviceTotal(
    checkInTotal = checkInTotal,
    checkInActions = checkInActions,
    checkOutActions = checkOutActions
)
