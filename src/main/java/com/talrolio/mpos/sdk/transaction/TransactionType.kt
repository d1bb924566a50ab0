package com.talrolio.mpos.sdk.transaction

/** The transaction types the kernel runs, with their EMV transaction type code (tag 9C). */
enum class TransactionType(val code: Byte) {
    PURCHASE(0x00),
    PURCHASE_WITH_CASHBACK(0x09),
    REFUND(0x20);

    /** The type as EMV sends it (tag 9C, one byte). */
    val emvValue: ByteArray
        get() = byteArrayOf(code)
}
