package com.talrolio.mpos.sdk.transaction.processing

import com.sdk.results.FlagByte

/** The Transaction Status Information (tag 9B), byte 1: the steps raise the bit of what they performed. */
class TransactionStatusInformation {
    @JvmField
    val flagSetter = FlagByte()
}
