/*
 * A serializable QR payload with one terminal id, handled by RecordModelSerializer.
 */
package com.ixrirel.hosts.models

import kotlinx.serialization.Serializable

@Serializable(with = RecordModelSerializer::class)
data class TerminalQrCode(val ixrirelTerminalId: String)
