package com.sdk.outcome

import com.talrolio.mpos.sdk.transaction.outcome.AlternateInterface
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest.MessageIdentifier
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest.Status
import com.sdk.session.OutcomeListener
import com.s.ed.TransactionSession
import com.sdk.tlv.TlvBuilder

/**
 * Turns the decisions taken while processing a card into transaction outcomes and passes them to the [OutcomeListener].
 */
internal class OutcomeProcessor(
        private val session: TransactionSession,
        private val outcomeListener: OutcomeListener
) : OutcomeHandler {
    /**
     * One builder serves every outcome of this session, so each builder call reads the session
     * state current at that time.
     */
    private val outcomeData = OutcomeDataBuilder(session)

    private fun sendOutcome(outcome: TransactionOutcome) {
        if(session.isActive()) {
            return
        }

        // Outcomes reach the listener only through this method.
        outcomeListener.onOutcome(outcome)
    }

    /** Sends a Try Again outcome with the parameters of the given type. */
    override fun tryAgain(type: TryAgainOutcomeType) {
        sendOutcome(TransactionOutcome(
                outcomeType = OutcomeType.TRY_AGAIN,
                outcomeParameters = type.outcomeParameters()
        ))
    }

    /**
     * Sends an End Application outcome. The data record holds the status TLVs, preceded by the
     * configuration TLVs when [shouldSaveTlvs] is set.
     */
    override fun endApplication(endStatus: Int, messageIdentifier: MessageIdentifier?, shouldSaveTlvs: Boolean) {
        // 0 stands for no status
        val uiStatus = if (endStatus != 0) {
            // endStatus is 1-based into uiStatusCase. For example, endStatus 2 reads index 1. A
            // mapped value other than 1, 2 or 3 leaves the status null.
            when (EndStatusMapping.uiStatusCase[endStatus - 1]) {
                1 -> Status.NOT_READY
                2 -> Status.READY_TO_READ
                3 -> Status.PROCESSING_ERROR
                else -> null
            }
        } else {
            null
        }
        sendOutcome(TransactionOutcome(
                outcomeType = OutcomeType.END_APPLICATION,
                outcomeParameters = OutcomeParameters(
                        uiRequest = UiRequest(
                                messageIdentifier = messageIdentifier,
                                status = uiStatus
                        ),
                        requestDataTag = if (shouldSaveTlvs) {
                            // Configuration TLVs come first and the status TLVs last, as the
                            // status group always closes the record.
                            outcomeData.buildConfigTlvs().addTlvs(outcomeData.buildStatusTlvs()).toByteArray()
                        } else {
                            // Without saved TLVs, the record holds only the status TLVs.
                            TlvBuilder().addTlvs(outcomeData.buildStatusTlvs()).toByteArray()
                        },
                        issuerAuthenticationData = if (endStatus != EndStatus.ERROR) outcomeData.processingData.discretionaryData() else null,
                        writeDataStorageUpdateOutcome =  outcomeData.createDataStorageOutcome()
                )
        ))
    }

    /** Recovers from tearing when possible, otherwise ends the application asking for another card. */
    override fun onCardError() {
        // When tearing is detected, a Try Again for recovery is sent instead of ending, so the
        // card can be presented again.
        if(session.isTearingDetected()) {
            tryAgain(type = TryAgainOutcomeType.TEARING_RECOVERY)
        } else {
            endApplication(EndStatus.ERROR, MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD)
        }
    }

    /** Chooses between another interface, decline and online authorization once the card has been read. */
    override fun decideOutcome() {
        // A restricted candidate never goes online. It is offered another interface or declined.
        val candidate = session.processingData().selection.candidate
        if (candidate?.isRestricted == true) {
            tryAnotherInterfaceOrDecline()
            return
        }
        val processingData = session.processingData()
        // An offline-only reader cannot request online authorization, so the result is either
        // another interface or a decline.
        if (processingData.readerSettings().isReaderOfflineOnly) {
            if (processingData.terminalRisk().shouldTryAnotherInterface()) {
                tryAnotherInterfaceOrDecline()
                return
            }
            decline()
            return
        }
        // Every case not handled above goes online.
        requestOnline()
    }

    /** Represents implementation logic for Transaction Outcome "Approved" */
    override fun approve() {
        // Approved carries the same record as the online request: configuration, AID, card data
        // and cryptogram TLVs, then the status TLVs.
        sendOutcome(TransactionOutcome(
                outcomeType = OutcomeType.APPROVED,
                outcomeParameters = OutcomeParameters(
                        cardholderVerificationMethod = outcomeData.processingData.outcomeParameters?.cardholderVerificationMethod,
                        uiRequest = outcomeData.buildUiRequest(MessageIdentifier.APPROVED),
                        requestDataTag = TlvBuilder()
                                .appendBuilder(outcomeData.buildConfigTlvs())
                                .appendBuilder(outcomeData.buildAidTlvs())
                                .appendBuilder(outcomeData.buildCryptogramTlvs())
                                .addTlvs(outcomeData.buildStatusTlvs())
                                .toByteArray(),
                        writeDataStorageUpdateOutcome =  outcomeData.createDataStorageOutcome(),
                        issuerAuthenticationData =  outcomeData.processingData.discretionaryData()
                )
        ))
    }

    /** Represents implementation logic for Transaction Outcome "Decline" */
    override fun decline() {
        // Decline leaves out the AID and cryptogram groups. Between configuration and status it
        // adds only the PAR, which is empty unless the PAR is 29 long.
        sendOutcome(TransactionOutcome(
                outcomeType = OutcomeType.DECLINED,
                outcomeParameters = OutcomeParameters(
                        uiRequest = outcomeData.buildUiRequest(MessageIdentifier.NOT_AUTHORISED),
                        requestDataTag = outcomeData.buildConfigTlvs()
                                .addTlv(outcomeData.buildPaymentAccountReferenceTlv())
                                .addTlvs(outcomeData.buildStatusTlvs())
                                .toByteArray(),
                        writeDataStorageUpdateOutcome = outcomeData.createDataStorageOutcome(),
                        issuerAuthenticationData = outcomeData.processingData.discretionaryData()
                )
        ))
    }

    /** Send an outcome that requests an Online authorization */
    override fun requestOnline() {
        sendOutcome(TransactionOutcome(
                outcomeType = OutcomeType.ONLINE_REQUEST,
                outcomeParameters = OutcomeParameters(
                        cardholderVerificationMethod = outcomeData.processingData.outcomeParameters?.cardholderVerificationMethod,
                        uiRequest = outcomeData.buildUiRequest(MessageIdentifier.AUTHORISING_PLEASE_WAIT),
                        requestDataTag = TlvBuilder()
                                .appendBuilder(outcomeData.buildConfigTlvs())
                                .appendBuilder(outcomeData.buildAidTlvs())
                                .appendBuilder(outcomeData.buildCryptogramTlvs())
                                .addTlvs(outcomeData.buildStatusTlvs())
                                .toByteArray(),
                        writeDataStorageUpdateOutcome =  outcomeData.createDataStorageOutcome(),
                        issuerAuthenticationData = outcomeData.processingData.discretionaryData()
                )
        ))
    }

    /** Sends a transaction outcome to "Try Another Interface" if supported and "Decline" otherwise. */
    override fun tryAnotherInterfaceOrDecline() {
        // A decline is sent only when the terminal qualifiers are known and support neither
        // contact chip nor magnetic stripe.
        if (hasSupportedQualifiers()) {
            sendTryAnotherInterface()
        } else {
            decline()
        }
    }

    /** Sends a transaction outcome to "Try Another Interface" if supported and "End Application" otherwise. */
    override fun tryAnotherInterfaceOrEnd() {
        if (hasSupportedQualifiers()) {
            sendTryAnotherInterface()
        } else {
            // This path ends with an error status and no message identifier.
            endApplication(EndStatus.ERROR)
        }
    }

    /** Sends an outcome asking to try the contact chip or magnetic stripe interface instead. */
    private fun sendTryAnotherInterface() {
        // The record holds only the status TLVs. No card data is passed along when another
        // interface is requested.
        sendOutcome(TransactionOutcome(
                outcomeType = OutcomeType.TRY_ANOTHER_INTERFACE,
                outcomeParameters = OutcomeParameters(
                        uiRequest = UiRequest(MessageIdentifier.PLEASE_INSERT_OR_SWIPE_CARD, Status.READY_TO_READ),
                        requestDataTag = TlvBuilder().addTlvs(outcomeData.buildStatusTlvs()).toByteArray(),
                        alternateInterface = AlternateInterface.CONTACT_CHIP_OR_MAG_STRIPE,
                        writeDataStorageUpdateOutcome =  outcomeData.createDataStorageOutcome(),
                        issuerAuthenticationData = outcomeData.processingData.discretionaryData()
                )
        ))
    }

    /** Missing qualifiers count as supported; otherwise EMV contact chip or magnetic stripe must be supported. */
    private fun hasSupportedQualifiers(): Boolean {
        // Returns false only when the qualifiers exist and rule out both EMV contact and magnetic
        // stripe mode. Null qualifiers count as supported.
        val terminalTransactionQualifiers = session.processingData().transactionQualifiers().terminal
        if (terminalTransactionQualifiers != null && !terminalTransactionQualifiers.isEmvCcSupported() && !terminalTransactionQualifiers.isMsModeSupported())
            return false
        return true
    }

    /**
     * These counters are shared by all instances and have no synchronization.
     */
    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedCpuTime = 0

        /** Returns the process CPU time, read again only once every 7518085 calls. */
        @JvmStatic
        fun elapsedCpuTime(): Int {
            // The first call, with count 0, reads the CPU time. The next 7518084 calls return that
            // cached value, and then it is read again.
            val count = callCount
            val remainder = count % 7518085
            callCount = count + 1
            if (remainder != 0) {
                return cachedCpuTime
            }
            // The CPU time in milliseconds is narrowed to Int, so its high bits are dropped.
            cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }
}
