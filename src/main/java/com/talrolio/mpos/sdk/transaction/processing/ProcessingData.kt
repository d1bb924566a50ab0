package com.talrolio.mpos.sdk.transaction.processing

import com.payment.support.CardCapabilities
import com.s.analysis.ActionAnalysisResult
import com.s.cvm.CardQualifiers
import com.s.cvm.CcvResults
import com.s.dw.DateCalculator
import com.s.dw.DelimitedBytes
import com.sdk.outcome.OutcomeSettings
import com.s.tlv.TlvList
import com.sdk.records.SfiRecords
import com.sdk.results.TerminalResults
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.EntryPointData
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters
import kotlin.reflect.KProperty

/**
 * The data a transaction builds up while it is processed. The steps read and set its values
 * through the slots ([b_2]) behind its properties, each slot named by the index of its property in
 * [X].
 */
class ProcessingData {
    private val terminalResults = TerminalResults()

    private val transactionStatus = TransactionStatusInformation()

    /** The data objects the card returned, in the order they were read. */
    private val cardTlvs = ArrayList<Tlv>()

    /** What entry point handed to the kernel: the selected candidate. */
    @JvmField
    internal var entryPoint = EntryPointData(null)

    /** Set while the transaction waits on the host; cleared when its steps resume. */
    @JvmField
    var suspended = false

    /** The card is read over the contactless interface. */
    @JvmField
    var contactless = false

    /** Empties the data of a session that ends: the card's objects, the candidate and the wait. */
    fun clear() {
        cardTlvs.clear()
        entryPoint = EntryPointData(null)
        suspended = false
    }

    /** What Entry Point pre-processing worked out for the combinations (com.sdk.steps.PreProcessingStep). */
    @JvmField
    var preProcessingData: PreProcessingData? = null

    /** The card and reader allow the data-storage write (K) and the card feature flags L and M. */
    @JvmField
    var K = false

    @JvmField
    var L = false

    @JvmField
    var M = false

    /** The usage-control checks were skipped: the card gave no usage control or country code. */
    @JvmField
    var P = false

    /** The extended checks run (availability and the data-storage write). */
    @JvmField
    var V = false

    /** The Terminal Transaction Qualifiers (tag 9F66) of this transaction. */
    @JvmField
    val m = b_2<TerminalTransactionQualifiers>()

    /** The results of the card's confirmation code verification (CCV). */
    @JvmField
    val z = b_2<CcvResults>()

    /** The card's primary account number (the part before the delimiter) checked against the exception file. */
    @JvmField
    val t = b_2<DelimitedBytes>()

    /** The terminal exception file: the account numbers the terminal refuses. */
    @JvmField
    val D = b_2<List<ByteArray>>()

    /** The application effective date (tag 5F25) and expiration date (tag 5F24). */
    @JvmField
    val H = b_2<DateCalculator>()

    @JvmField
    val I = b_2<DateCalculator>()

    /** The card feature value checked against the card capabilities; cleared when the check fails. */
    @JvmField
    val N = b_2<ByteArray>()

    /** The Static Data Authentication Tag List (tag 9F4A): the tag whose value joins the static data to be authenticated. */
    @JvmField
    val G = b_2<Tlv>()

    /** The records read for offline data authentication, file by file. */
    @JvmField
    var l: List<SfiRecords> = emptyList()

    /** The data storage the host gave for the card: its data, record number and PDOL values to update. */
    @JvmField
    var dataStorage: DataStorage? = null

    /** The data objects the card's PDOL asks for, with the values the terminal sends in GET PROCESSING OPTIONS. */
    internal var pdolData = TlvList(byteArrayOf())

    var terminalTransactionQualifiers by m
    var ccvResults by z
    var accountNumber by t
    var exceptionFile by D
    var effectiveDate by H
    var expirationDate by I
    var checkedValue by N
    var staticDataAuthenticationTagList by G

    /** The outcome parameters the CVM steps chose. */
    @JvmField
    var f: OutcomeParameters? = null

    var outcomeParameters: OutcomeParameters?
        get() = f
        set(value) {
            f = value
        }

    /** The Card Transaction Qualifiers (tag 9F6C). */
    @JvmField
    var cardQualifiers = CardQualifiers(null)

    /** ICC data missing: a data object the card must give was not read (TVR byte 1, bit 6). */
    @JvmField
    var iccDataMissing = false

    private val actionAnalysisResult = ActionAnalysisResult()

    /** The outcome's settings, which the terminal checks may disable. */
    val outcomeSettings = OutcomeSettings()

    /** The card capabilities the data-storage and feature steps read. */
    @JvmField
    var cardCapabilities: CardCapabilities? = null

    /** The card feature version the value check compares. */
    @JvmField
    var featureVersion: Tlv? = null

    /** The terminal's results of this transaction. */
    fun k(): TerminalResults = terminalResults

    /** What the steps mark as performed in this transaction. */
    fun i(): TransactionStatusInformation = transactionStatus

    /** The Terminal Verification Results: the terminal's results under their EMV name. */
    fun tvr(): TerminalResults = terminalResults

    /** The TVR under the CVM steps' name; they raise its byte 3 bits ([TerminalResults.flags]). */
    fun indicators(): TerminalResults = terminalResults

    /** What terminal action analysis asked the card for. */
    fun actionAnalysisResult(): ActionAnalysisResult = actionAnalysisResult

    /** The Terminal Transaction Qualifiers; set before the steps that read them run. */
    fun m(): TerminalTransactionQualifiers =
        m.a ?: throw IllegalStateException("the terminal transaction qualifiers are not set")

    /** The data objects the card returned, in the order they were read. */
    val tlvs: List<Tlv>
        get() = cardTlvs

    /** The first data object the card returned under [tag], or null. */
    fun d(tag: String): Tlv? = cardTlvs.firstOrNull { it.tag == tag }

    @JvmName("tlvList")
    internal fun tlvList(): TlvList = pdolData

    /** The first data object the card returned under [tag] (the offline data authentication steps' name for [d]). */
    fun a(tag: String): Tlv? = d(tag)

    fun j(): CardQualifiers = cardQualifiers

    fun p(): CardCapabilities? = cardCapabilities

    fun q(): Tlv? = featureVersion

    companion object {
        /** The properties behind the slots, at the indices the steps read them by. */
        @JvmField
        val X: Array<KProperty<*>?> = arrayOfNulls<KProperty<*>>(21).also {
            it[3] = ProcessingData::accountNumber
            it[8] = ProcessingData::ccvResults
            it[13] = ProcessingData::exceptionFile
            it[16] = ProcessingData::staticDataAuthenticationTagList
            it[17] = ProcessingData::effectiveDate
            it[18] = ProcessingData::expirationDate
            it[20] = ProcessingData::checkedValue
        }
    }
}
