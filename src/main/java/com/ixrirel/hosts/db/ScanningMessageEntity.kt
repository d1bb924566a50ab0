/*
 * Pairs a ScanningMessageDocument with its _id and the eventId it belongs to.
 */
package com.ixrirel.hosts.db

import app.models.ScanningMessageDocument

data class ScanningMessageEntity(
    val _id: String,
    val eventId: String,
    val document: ScanningMessageDocument,
)
