package com.ixrirel.hosts.services

/**
 * The outcome of pairing a scanned secondary (custom) QR code with a ticket
 * ([EventServiceApi.pairSecondaryQrAndCheckIn]); the scan models map each case to a message.
 */
sealed interface ScanResult

/** The code was paired and the ticket checked in. */
data object ScanAllowed : ScanResult

/** The ticket already carries a different secondary code. */
data object ScanDuplicate : ScanResult

/** The code is already paired with another ticket of this event date. */
data object ScanInvalid : ScanResult

/** The scanned text is not a usable HTIX:/ code. */
data object ScanUnknown : ScanResult
