package com.talrolio.mpos.sdk.core.emv.tlv

/** EMV data object tags (hex) by their EMV Book names. */
enum class EmvTag(val tag: String) {
    AMOUNT_AUTHORISED_NUMERIC("9F02"),
    AMOUNT_OTHER_NUMERIC("9F03"),
    CARD_FEATURE_DESCRIPTOR("DF3B"),
    CARD_FEATURE_VERSION_NUMBER("DF3A"),
    TERMINAL_COUNTRY_CODE("9F1A"),
    TERMINAL_TRANSACTION_QUALIFIERS("9F66"),
    TRANSACTION_CURRENCY_CODE("5F2A"),
    TRANSACTION_DATE("9A"),
    TRANSACTION_TYPE("9C"),
    UNPREDICTABLE_NUMBER("9F37");

    fun tag(): String = tag
}
