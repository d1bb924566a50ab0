package com.ixrirel.hosts.services.printing

/** Legal details of a business. */
data class LegalInfo(
    val legalName: String,
    val businessIdTitle: String?,
    val businessId: String?,
    val addressLine1: String,
    val addressLine2: String,
)
