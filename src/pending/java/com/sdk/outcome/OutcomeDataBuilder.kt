/*
 * Turns the state of a card transaction session into UI requests, groups of EMV TLV data and a
 * data storage outcome. The session's processing data, transaction data and reader configuration
 * are read once, when the object is built, and every builder method shares them.
 * buildCryptogramTlvs writes the cryptogram it finds back into the processing data, so later calls
 * reuse it. Each builder returns a new TlvBuilder, list or outcome, and callers decide how to
 * combine them.
 */
package com.sdk.outcome

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.WriteDataStorageUpdate
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest.MessageIdentifier
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest.Status
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest.ValueQualifier
import com.talrolio.mpos.sdk.transaction.outcome.external.WriteDataStorageUpdateOutcome
import com.s.ed.TransactionSession
import com.sdk.tlv.TlvBuilder

internal class OutcomeDataBuilder(private val session: TransactionSession) {
    /**
     * Taken once at construction and public, unlike the other two fields. createDataStorageOutcome
     * calls session.processingData() again instead of using this field.
     */
    val processingData = session.processingData()
    private val transactionData = session.transactionData
    private val readerConfig = session.config

    /** Builds the UI request of an outcome; the balance is shown as value when one is known */
    fun buildUiRequest(identifier: MessageIdentifier): UiRequest {
        val balance = processingData.balance

        // The status is always CARD_READ_SUCCESSFULLY. The value qualifier and value are both null
        // when no balance is known, and the currency code is set in every case.
        return UiRequest(identifier, Status.CARD_READ_SUCCESSFULLY,
                valueQualifier = if (balance != null) ValueQualifier.BALANCE else null,
                value = balance,
                currencyCode = transactionData.currency.numericCode
        )
    }

    /** Builds the TLV data taken from the card, including the application cryptogram */
    fun buildCryptogramTlvs(): TlvBuilder {
        // The card response is searched only while no cryptogram is stored. The result is stored
        // back, so a second call skips the search. If the response has no cryptogram, the stored
        // value stays null.
        if(processingData.applicationCryptogram == null) {
            val cryptogramTlvs = processingData.findResponseTlv(EmvTag.APPLICATION_CRYPTOGRAM.tag())
            processingData.applicationCryptogram = cryptogramTlvs?.content
        }

        // The entries are added in a fixed order and drawn from the card response, the read
        // records and the selection data. The list always ends with the PAR entry, which may carry
        // null content.
        val dashboard = TlvBuilder()
            .addTlv(Tlv(EmvTag.APPLICATION_CRYPTOGRAM.tag(), processingData.applicationCryptogram))
            .addTlv(processingData.findResponseTlv(EmvTag.APPLICATION_INTERCHANGE_PROFILE.tag()))
            .addTlv(processingData.findRecordTlv(EmvTag.APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER.tag()))
            .addTlv(processingData.findResponseTlv(EmvTag.APPLICATION_TRANSACTION_COUNTER_ATC.tag()))
            .addTlv(processingData.findRecordTlv(EmvTag.APPLICATION_USAGE_CONTROL.tag()))
            .addTlv(processingData.findSelectionTlv(EmvTag.CARDHOLDER_NAME.tag()))
            .addTlv(processingData.findResponseTlv(EmvTag.CRYPTOGRAM_INFORMATION_DATA.tag()))
            .addTlv(processingData.findSelectionTlv(EmvTag.DEDICATED_FILE_DF_NAME.tag()))
            .addTlv(processingData.findResponseTlv(EmvTag.ISSUER_APPLICATION_DATA.tag()))
            .addTlv(processingData.findRecordTlv(EmvTag.TRACK_1_DISCRETIONARY_DATA.tag()))
            .addTlv(processingData.findRecordTlv(EmvTag.TRACK_2_EQUIVALENT_DATA.tag()))
            .addTlv(buildPaymentAccountReferenceTlv())

        return dashboard
    }

    /** Builds the status TLV data that every outcome's data record ends with. */
    fun buildStatusTlvs() = listOf(
            Tlv(EmvTag.TRANSACTION_STATUS_INFORMATION.tag(), processingData.transactionStatusInformation()),
            Tlv(EmvTag.TERMINAL_VERIFICATION_RESULTS.tag(), processingData.terminalVerificationResults()),
            Tlv(EmvTag.FORM_FACTOR_IDENTIFIER.tag(), processingData.selectResponse?.fciTemplate?.builder?.fciIssuerData?.issuerCountryCode?.content)
    )

    /** Builds TLV data that reflects the configuration of the current transaction */
    fun buildConfigTlvs(): TlvBuilder {
        // Terminal capabilities come first. Next are the amount, other amount, date and type
        // entries, then the terminal country code and terminal type, each group appended in that
        // order.
        return TlvBuilder()
            .addTlv(Tlv(EmvTag.TERMINAL_CAPABILITIES.tag(), readerConfig.terminalConfiguration.capabilities))
            .appendBuilder(TlvBuilder()
                .addTlv(Tlv(EmvTag.AMOUNT_AUTHORISED_NUMERIC.tag(), transactionData.emvAmountAuthorized))
                .addTlv(Tlv(EmvTag.AMOUNT_OTHER_NUMERIC.tag(), transactionData.emvCashbackAuthorized))
                .addTlv(Tlv(EmvTag.TRANSACTION_DATE.tag(), com.s.dq.DateFormatter.formatDate(transactionData.transactionDate)))
                .addTlv(Tlv(EmvTag.TRANSACTION_TYPE.tag(), transactionData.type.emvValue))
            )
            .appendBuilder(TlvBuilder()
                .addTlv(Tlv(EmvTag.TERMINAL_COUNTRY_CODE.tag(), readerConfig.terminalConfiguration.countryCode))
                .addTlv(Tlv(EmvTag.TERMINAL_TYPE.tag(), readerConfig.terminalConfiguration.terminalType.emvValue))
            )
    }

    /** Builds TLV data that reflects the Payment Account Reference (PAR) of the current transaction; empty unless it is 29 bytes long */
    fun buildPaymentAccountReferenceTlv(): Tlv {
        val paymentAccountRefTlv: Tlv? =
            processingData.findRecordTlv(EmvTag.PAYMENT_ACCOUNT_REFERENCE.tag())
        // A missing record gives a null length, which never equals 29. So only a PAR of length 29
        // is returned as found. A length of 28, 30 or zero produces the tag with null content.
        if (paymentAccountRefTlv?.length  == 29 ) {
            return paymentAccountRefTlv
        }
        return Tlv(EmvTag.PAYMENT_ACCOUNT_REFERENCE.tag(),null)
    }

    fun buildAidTlvs(): TlvBuilder {
        // Adds the terminal AID, unpredictable number and terminal application version number in
        // that order, using the stored values without checks.
        return TlvBuilder()
            .addTlv(Tlv(EmvTag.APPLICATION_IDENTIFIER_AID_TERMINAL.tag(), processingData.aidTerminal))
            .addTlv(Tlv(EmvTag.UNPREDICTABLE_NUMBER.tag(), processingData.unpredictableNumber))
            .addTlv(Tlv(EmvTag.APPLICATION_VERSION_NUMBER_TERMINAL.tag(), readerConfig.terminalConfiguration.applicationVersionNumber))
    }

    /** Creates a DataStorage outcome with a combination config and data storage state */
    fun createDataStorageOutcome(): WriteDataStorageUpdateOutcome {
        // The combination is looked up by transaction type and selected candidate. When none
        // matches, the null passes through to the update. Otherwise the copy sets selectedAID to
        // the candidate's AID, or to an empty string when there is no candidate or AID.
        val combinationCfgWithAid = session.config.getCombination(
            type = session.transactionData.type,
            paymentSystem = session.processingData().selection.candidate
        )?.copy(
            selectedAID = session.processingData().selection.candidate?.aid ?: ""
        )

        // Wraps the session's current transaction and processing data together with the
        // combination found above.
        val writeDataStorageUpdate = WriteDataStorageUpdate(
            combinationConfiguration = combinationCfgWithAid,
            transactionData = session.transactionData,
            processingData = session.processingData()
        )
        return WriteDataStorageUpdateOutcome(writeDataStorageUpdate)
    }
}
