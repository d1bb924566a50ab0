package com.ixrirel.hosts.services.stripe

/**
 * The reader is downloading and installing a software update.
 *
 * @param progress Update progress.
 * @param estimatedTimeDescription Human-readable estimated time remaining, if available.
 */
data class Updating(
    val progress: Float,
    val estimatedTimeDescription: String?,
    val version: String?
) : StripeMarker
