package com.talrolio.mpos.sdk.transaction.outcome

/**
 * The outcome parameter set of a transaction (EMV Book A, 6.2): its status, the CVM, the UI
 * requests on outcome and on restart, the data record and discretionary data for the host, the
 * data-storage update outcome, the alternate interface preference, the receipt, the hold time of
 * the field-off request and the removal timeout.
 */
class OutcomeParameters(
    val status: OutcomeType? = null,
    val onlineResponseData: ByteArray? = null,
    val cardholderVerificationMethod: CardholderVerificationMethod? = null,
    val uiRequest: UiRequest? = null,
    val restartUiRequest: UiRequest? = null,
    val requestDataTag: ByteArray? = null,
    val issuerAuthenticationData: ByteArray? = null,
    val writeDataStorageUpdateOutcome: Any? = null,
    val alternateInterfacePreference: Boolean? = null,
    val receipt: Boolean? = null,
    val holdTime: Long = 0L,
    val removalTimeout: Int? = null
) {
    /**
     * The steps' form: each set bit of [defaults] (bit n for argument n) leaves that argument to
     * its default; [marker] is not used.
     */
    constructor(
        status: OutcomeType?,
        onlineResponseData: ByteArray?,
        cardholderVerificationMethod: CardholderVerificationMethod?,
        uiRequest: UiRequest?,
        restartUiRequest: UiRequest?,
        requestDataTag: ByteArray?,
        issuerAuthenticationData: ByteArray?,
        writeDataStorageUpdateOutcome: Any?,
        alternateInterfacePreference: Boolean?,
        receipt: Boolean?,
        holdTime: Long,
        removalTimeout: Int?,
        defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if (defaults and 1 != 0) null else status,
        if (defaults and 2 != 0) null else onlineResponseData,
        if (defaults and 4 != 0) null else cardholderVerificationMethod,
        if (defaults and 8 != 0) null else uiRequest,
        if (defaults and 16 != 0) null else restartUiRequest,
        if (defaults and 32 != 0) null else requestDataTag,
        if (defaults and 64 != 0) null else issuerAuthenticationData,
        if (defaults and 128 != 0) null else writeDataStorageUpdateOutcome,
        if (defaults and 256 != 0) null else alternateInterfacePreference,
        if (defaults and 512 != 0) null else receipt,
        if (defaults and 1024 != 0) 0L else holdTime,
        if (defaults and 2048 != 0) null else removalTimeout
    )
}
