package com.ixrirel.hosts.models

/**
 * UI state for event access sharing; an empty qrCodePayload means no code is shown.
 */
data class ShareEventAccessState(
    val allowOrdersAndAttendees: Boolean,
    val allowFinancialAndReports: Boolean,
    val isAuthorisedToShare: Boolean,
    val authChecked: Boolean,
    val qrCodePayload: String,
    val loading: Boolean
)
