package com.talrolio.mpos.sdk.transaction.processing

import com.s.dm.ByteFlags
import com.sdk.results.FlagByte

/** The Transaction Status Information (tag 9B), byte 1: the steps raise the bit of what they performed. */
class TransactionStatusInformation {
    @JvmField
    val flagSetter = FlagByte()

    /** Cardholder verification was performed (TSI byte 1, bit 7; EMV Book 3, 10.5). */
    fun markCompleted() = flagSetter.setFlag(ByteFlags.Bit.SEVENTH, true)
}
