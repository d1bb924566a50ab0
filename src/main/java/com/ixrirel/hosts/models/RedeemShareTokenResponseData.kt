/*
 * Serializable reply to redeeming a share token: the event name and two permission flags.
 */
package com.ixrirel.hosts.models

import kotlinx.serialization.Serializable

@Serializable
data class RedeemShareTokenResponseData(
    val eventName: String,
    val allowFinancialAndReports: Boolean,
    val allowOrdersAndAttendees: Boolean
)
