package com.ixrirel.hosts.db

/**
 * Check-in totals of one device: tickets checked in, and check-in and check-out actions; rows
 * broken down further (by ticket type) extend it.
 */
open class DeviceTotal(
    open val checkInTotal: Int,
    open val checkInActions: Int,
    open val checkOutActions: Int,
)
