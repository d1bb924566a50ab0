// Stand-in for the gift card classes of the Stripe Terminal SDK (com.stripe.giftcards) that the
// first-commit pieces name but the tree lacks: the brand and track data, the two event interfaces,
// the handler of each state and the default state machine. Each state's work (setting the reader up,
// reading the swipe, creating the gift card, running the operation) is done outside, by the
// GiftCardEventDelegate, which answers through the GiftCardEventReceiver.
package com.stripe.giftcards

import com.stripe.currency.Amount
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.statemachine.StateMachine

data class GiftCardBrand(val name: String)

data class GiftCardEncryptedTrackData(val track: String, val keySerialNumber: String)

/** Does the work of a state once the machine enters it. */
fun interface GiftCardEventDelegate {
    fun onEnterState(state: GiftCardOperationState, data: GiftCardOperationData)
}

/** What the reader, the backend and the merchant report to the machine. */
interface GiftCardEventReceiver {
    fun onReaderConfigured()
    fun onCardSwiped(trackData: GiftCardEncryptedTrackData)
    fun onGiftCardCreated(giftCardId: String)
    fun onOperationResult(result: GiftCardOperationResult)
    fun onFailure(reason: GiftCardOperationFailureReason)
    fun cancel()
    fun onCancelConfirmed()
}

private typealias Handler = GiftCardOperationStateHandler

class EmptyHandler(eventDelegate: GiftCardEventDelegate) : Handler(GiftCardOperationState.EMPTY, eventDelegate) {
    override fun onProcessDataUpdate(new: GiftCardOperationData, old: GiftCardOperationData?) {
        transitionTo(GiftCardOperationState.CONFIGURE_READER)
    }
}

class ConfigureReaderHandler(eventDelegate: GiftCardEventDelegate) : Handler(GiftCardOperationState.CONFIGURE_READER, eventDelegate) {
    override fun onEnter(data: GiftCardOperationData?) = enter(data)
    override fun onProcessDataUpdate(new: GiftCardOperationData, old: GiftCardOperationData?) {
        if (new.isWaitingForCard) transitionTo(GiftCardOperationState.AWAITING_CARD_SWIPE)
    }
}

class AwaitingCardSwipeHandler(eventDelegate: GiftCardEventDelegate) : Handler(GiftCardOperationState.AWAITING_CARD_SWIPE, eventDelegate) {
    override fun onEnter(data: GiftCardOperationData?) = enter(data)
    override fun onProcessDataUpdate(new: GiftCardOperationData, old: GiftCardOperationData?) {
        if (new.encryptedTrackData != null) transitionTo(GiftCardOperationState.CREATING_GIFT_CARD_OBJECT)
    }
}

class CreatingGiftCardObjectHandler(eventDelegate: GiftCardEventDelegate) : Handler(GiftCardOperationState.CREATING_GIFT_CARD_OBJECT, eventDelegate) {
    override fun onEnter(data: GiftCardOperationData?) = enter(data)
    override fun onProcessDataUpdate(new: GiftCardOperationData, old: GiftCardOperationData?) {
        if (new.giftCardId != null) transitionTo(GiftCardOperationState.EXECUTING_OPERATION)
    }
}

/** Waits for the operation's result, which the base handler turns into FINISHED. */
class ExecutingOperationHandler(eventDelegate: GiftCardEventDelegate) : Handler(GiftCardOperationState.EXECUTING_OPERATION, eventDelegate) {
    override fun onEnter(data: GiftCardOperationData?) = enter(data)
}

/** Hands the result to the caller; a merchant cancel without a result fails where it stopped. */
class FinishedHandler(eventDelegate: GiftCardEventDelegate) : Handler(GiftCardOperationState.FINISHED, eventDelegate) {
    override fun onEnter(data: GiftCardOperationData?) {
        data ?: return
        enter(data)
        val result = data.operationResult ?: GiftCardOperationResult.Failure(
            GiftCardOperationFailureReason.MERCHANT_CANCELLED,
            previousState ?: GiftCardOperationState.EMPTY,
        )
        data.resultListener(result)
    }
}

private fun Handler.enter(data: GiftCardOperationData?) {
    if (data != null) eventDelegate.onEnterState(state, data)
}

class DefaultGiftCardOperationStateMachine(
    emptyHandler: EmptyHandler,
    configureReaderHandler: ConfigureReaderHandler,
    awaitingCardSwipeHandler: AwaitingCardSwipeHandler,
    creatingGiftCardObjectHandler: CreatingGiftCardObjectHandler,
    executingOperationHandler: ExecutingOperationHandler,
    finishedHandler: FinishedHandler,
    private val logger: Logger<*, *>,
) : StateMachine<GiftCardOperationState, GiftCardOperationData>(
    listOf(emptyHandler, configureReaderHandler, awaitingCardSwipeHandler, creatingGiftCardObjectHandler, executingOperationHandler, finishedHandler),
    GiftCardOperationState.EMPTY,
), GiftCardOperationStateMachine {

    override fun startOperation(
        operationType: GiftCardOperationType,
        brand: GiftCardBrand,
        amount: Amount?,
        resultListener: (GiftCardOperationResult) -> Unit,
    ) {
        reset()
        update { GiftCardOperationData(operationType, brand, amount, resultListener) }
    }

    override fun reset() = resetMachine()

    override fun onTransition(from: GiftCardOperationState, to: GiftCardOperationState) =
        logger.i("Gift card operation: $from -> $to")

    private fun change(transform: (GiftCardOperationData) -> GiftCardOperationData) {
        // Events after the end, or before any start, have nothing to change.
        if (data == null || currentState == GiftCardOperationState.FINISHED) return
        update { transform(it!!) }
    }

    override fun onReaderConfigured() = change { it.copy(isWaitingForCard = true) }
    override fun onCardSwiped(trackData: GiftCardEncryptedTrackData) = change { it.copy(isWaitingForCard = false, encryptedTrackData = trackData) }
    override fun onGiftCardCreated(giftCardId: String) = change { it.copy(giftCardId = giftCardId) }
    override fun onOperationResult(result: GiftCardOperationResult) = change { it.copy(operationResult = result) }
    override fun onFailure(reason: GiftCardOperationFailureReason) =
        change { it.copy(operationResult = GiftCardOperationResult.Failure(reason, currentState)) }
    override fun cancel() = change { it.copy(isMerchantCancelled = true) }
    override fun onCancelConfirmed() = change { it.copy(kernelConfirmedCancel = true) }
}
