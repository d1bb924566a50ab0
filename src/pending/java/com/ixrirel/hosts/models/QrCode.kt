package com.ixrirel.hosts.models

import kotlinx.serialization.Serializable

/**
 * Field names must match the JSON keys in the scanned payload, including the leading underscore on
 * _id.
 */
@Serializable
data class QrCode(val eventId: String, val _id: String)
