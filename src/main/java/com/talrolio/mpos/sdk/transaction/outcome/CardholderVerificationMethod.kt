package com.talrolio.mpos.sdk.transaction.outcome

/** The CVM of an outcome (outcome parameter set byte 4, EMV Book A), with its text form. */
enum class CardholderVerificationMethod(val value: String, val code: Byte) {
    NO_CVM("NO CVM", 0x00),
    SIGNATURE("SIGNATURE", 0x10),
    ONLINE_PIN("ONLINE PIN", 0x20),
    CONFIRMATION_CODE_VERIFIED("CONFIRMATION CODE VERIFIED", 0x30),
    N_A("N/A", 0xF0.toByte())
}
