package com.sdk.results

import com.s.dm.ByteFlags

/**
 * The terminal's results of a transaction's processing (the TVR side of ProcessingData): byte 1
 * (offline data authentication, exception file) and byte 2 (application version, dates, usage
 * control) and byte 3 (cardholder verification) as flags the checks set, and the five TVR bytes as last refreshed.
 */
class TerminalResults {
    /** TVR byte 1; FIFTH: the card appears on the terminal exception file. */
    @JvmField
    val dashboardFlags = FlagByte()

    /** TVR byte 2; SEVENTH: expired application, SIXTH: not yet effective, FIFTH: service not allowed. */
    @JvmField
    val connectFlags = FlagByte()

    /**
     * TVR byte 3, cardholder verification, under the CVM steps' name: EIGHTH: cardholder
     * verification was not successful, THIRD: online PIN entered.
     */
    @JvmField
    val flags = com.braroren.bits.FlagByte()

    private var value = ByteArray(5)

    /** Offline data authentication was not performed (TVR byte 1, bit 8). */
    fun offlineDataAuthenticationWasNotPerformed(): Boolean = dashboardFlags.isSet(ByteFlags.Bit.EIGHTH)

    /** Combined DDA/AC generation (CDA) failed (TVR byte 1, bit 3). */
    fun cdaFailed(): Boolean = dashboardFlags.isSet(ByteFlags.Bit.THIRD)

    /** Dynamic data authentication failed (TVR byte 1, bit 4). */
    fun markFailure() = dashboardFlags.setFlag(ByteFlags.Bit.FOURTH, true)

    /** The card appears on the terminal exception file (TVR byte 1, bit 5). */
    fun cardAppearsOnTerminalExceptionFile(): Boolean = dashboardFlags.isSet(ByteFlags.Bit.FIFTH)

    /** Marks the requested service as not allowed for the card product (TVR byte 2, bit 5). */
    fun setEnabled(notAllowed: Boolean) = connectFlags.setFlag(ByteFlags.Bit.FIFTH, notAllowed)

    /** Takes the flags into the TVR bytes. */
    fun refresh() {
        value = byteArrayOf(dashboardFlags.toByte(), connectFlags.toByte(), flags.value(), 0, 0)
    }

    /** The TVR bytes as last refreshed. */
    fun value(): ByteArray = value.copyOf()

    /** Clears every flag and the TVR bytes. */
    fun reset() {
        dashboardFlags.clear()
        connectFlags.clear()
        com.braroren.bits.FlagByte.Bit.values().forEach { flags.set(it, false) }
        value = ByteArray(5)
    }
}
