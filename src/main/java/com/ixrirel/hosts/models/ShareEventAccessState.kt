package com.ixrirel.hosts.models

/**
 * UI state for event access sharing; an empty qrCodePayload means no code is shown, and
 * shareCodeFailed that the last share request failed (other than refused).
 */
data class ShareEventAccessState(
    val allowOrdersAndAttendees: Boolean,
    val allowFinancialAndReports: Boolean,
    val isAuthorisedToShare: Boolean,
    val authChecked: Boolean,
    val qrCodePayload: String,
    val loading: Boolean,
    val shareCodeFailed: Boolean = false
)
