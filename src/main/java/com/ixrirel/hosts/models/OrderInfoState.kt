/*
 * Holds the loaded order with its tickets (null until loaded), extra order fields, the chosen tab
 * and a check-in-all disabled flag.
 */
package com.ixrirel.hosts.models

import app.models.AdditionalField
import com.ixrirel.hosts.services.OrderAndTicketsWithFilter

data class OrderInfoState(
    val orderAndTicketsWithFilter: OrderAndTicketsWithFilter?,
    val orderAdditionalFields: List<AdditionalField>,
    val selectedTab: TicketsOrderTabValue,
    val checkInAllDisabled: Boolean,
)
