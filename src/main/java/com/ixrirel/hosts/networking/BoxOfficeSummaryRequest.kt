package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

/**
 * Fields left at their defaults still encode unless the Json config encodes defaults off;
 * salesChannel defaults to "boxOffice".
 */
@Serializable
data class BoxOfficeSummaryRequest(
    val requestedTickets: List<RequestedTicket>,
    val clientDonation: Double? = null,
    val discountCode: String? = null,
    val boxOfficePaymentMethod: BoxOfficePaymentMethod,
    val salesChannel: String = "boxOffice",
) : java.io.Serializable
