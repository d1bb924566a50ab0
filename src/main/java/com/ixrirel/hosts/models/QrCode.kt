package com.ixrirel.hosts.models

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * Field names must match the JSON keys in the scanned payload, including the leading underscore on
 * _id.
 */
@Serializable(with = QrCodeSerializer::class)
data class QrCode(val eventId: String, val documentId: String) {
    // Used by QrCodeSerializer: seen is its bit mask of the fields found (1 eventId, 2 _id).
    internal constructor(seen: Int, eventId: String?, documentId: String?) : this(
        eventId.takeIf { seen and 1 != 0 } ?: throw MissingFieldException("eventId", "com.ixrirel.hosts.models.QrCode"),
        documentId.takeIf { seen and 2 != 0 } ?: throw MissingFieldException("_id", "com.ixrirel.hosts.models.QrCode"),
    )
}
