package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.DonationSalesDisplay
import com.ixrirel.hosts.services.SalesDisplayTotal

/**
 * Grouped payload used by the Sales tab.
 */
data class SalesTabData(
    val total: SalesDisplayTotal?,
    val byTicketType: List<SalesLineDisplay>,
    val byReportingGroup: List<SalesLineDisplay>?,
    val donations: DonationSalesDisplay?
)
