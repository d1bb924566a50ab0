package com.stripe.giftcards

import com.stripe.currency.Amount
import com.stripe.giftcards.dagger.GiftCardOperationStateMachineModule
import com.stripe.logging.terminal.contracts.Logger
import org.junit.Assert.assertEquals
import org.junit.Test

/** The gift card operation flow as the Dagger module builds it. */
class GiftCardOperationStateMachineTest {
    private val entered = mutableListOf<GiftCardOperationState>()
    private val results = mutableListOf<GiftCardOperationResult>()
    private var onEnter: (GiftCardOperationState) -> Unit = {}

    private val machine: DefaultGiftCardOperationStateMachine = GiftCardOperationStateMachineModule.run {
        val delegate = GiftCardEventDelegate { state, _ -> entered += state; onEnter(state) }
        val logger = object : Logger<Any, Any> {
            override fun i(message: String) {}
            override fun e(message: String, throwable: Throwable?) {}
        }
        providesGiftCardOperationStateMachine(
            providesEmptyHandler(delegate),
            providesConfigureReaderHandler(delegate),
            providesAwaitingCardSwipeHandler(delegate),
            providesCreatingGiftCardObjectHandler(delegate),
            providesExecutingOperationHandler(delegate),
            providesFinishedHandler(delegate),
        ) { logger } as DefaultGiftCardOperationStateMachine
    }

    private fun start() = machine.startOperation(
        GiftCardOperationType.RELOAD, GiftCardBrand("givex"), Amount(2000, "usd")
    ) { results += it }

    @Test
    fun operationGoesThroughEachStateAndReportsItsResultOnce() {
        val outcome = GiftCardOperationResult.Failure(GiftCardOperationFailureReason.GIFT_CARD_CREATION_FAILED)
        onEnter = { state ->
            when (state) {
                GiftCardOperationState.CONFIGURE_READER -> machine.onReaderConfigured()
                GiftCardOperationState.AWAITING_CARD_SWIPE -> machine.onCardSwiped(GiftCardEncryptedTrackData("track", "ksn"))
                GiftCardOperationState.CREATING_GIFT_CARD_OBJECT -> machine.onGiftCardCreated("gc_1")
                GiftCardOperationState.EXECUTING_OPERATION -> machine.onOperationResult(outcome)
                else -> Unit
            }
        }
        start()
        machine.onOperationResult(outcome)

        assertEquals(
            listOf(
                GiftCardOperationState.CONFIGURE_READER, GiftCardOperationState.AWAITING_CARD_SWIPE,
                GiftCardOperationState.CREATING_GIFT_CARD_OBJECT, GiftCardOperationState.EXECUTING_OPERATION,
                GiftCardOperationState.FINISHED,
            ),
            entered,
        )
        assertEquals(listOf<GiftCardOperationResult>(outcome), results)
    }

    @Test
    fun failedSwipeFinishesWithTheStateItFailedIn() {
        onEnter = { if (it == GiftCardOperationState.CONFIGURE_READER) machine.onReaderConfigured() }
        start()
        machine.onFailure(GiftCardOperationFailureReason.SWIPE_FAILED)

        assertEquals(GiftCardOperationState.FINISHED, machine.currentState)
        assertEquals(
            listOf(GiftCardOperationResult.Failure(GiftCardOperationFailureReason.SWIPE_FAILED, GiftCardOperationState.AWAITING_CARD_SWIPE)),
            results,
        )
    }

    @Test
    fun merchantCancelFinishesOnlyOnceTheKernelConfirmsIt() {
        onEnter = { if (it == GiftCardOperationState.CONFIGURE_READER) machine.onReaderConfigured() }
        start()
        machine.cancel()
        assertEquals(GiftCardOperationState.AWAITING_CARD_SWIPE, machine.currentState)

        machine.onCancelConfirmed()
        assertEquals(
            listOf(GiftCardOperationResult.Failure(GiftCardOperationFailureReason.MERCHANT_CANCELLED, GiftCardOperationState.AWAITING_CARD_SWIPE)),
            results,
        )
    }
}
