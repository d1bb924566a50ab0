/*
 * Wires up the gift-card operation state machine for Dagger. Six handler classes are each built
 * from the same injected GiftCardEventDelegate and scoped as singletons. All six are then passed,
 * with a class-tagged logger, into DefaultGiftCardOperationStateMachine. Consumers see it only
 * through the GiftCardOperationStateMachine interface.
 */
package com.stripe.giftcards.dagger

import com.stripe.giftcards.AwaitingCardSwipeHandler
import com.stripe.giftcards.ConfigureReaderHandler
import com.stripe.giftcards.CreatingGiftCardObjectHandler
import com.stripe.giftcards.DefaultGiftCardOperationStateMachine
import com.stripe.giftcards.EmptyHandler
import com.stripe.giftcards.ExecutingOperationHandler
import com.stripe.giftcards.FinishedHandler
import com.stripe.giftcards.GiftCardEventDelegate
import com.stripe.giftcards.GiftCardOperationStateMachine
import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * A Kotlin object holds no state, so Dagger can call these provider methods statically.
 */
@Module
object GiftCardOperationStateMachineModule {
    @Provides
    @Singleton
    fun providesAwaitingCardSwipeHandler(
        eventDelegate: GiftCardEventDelegate
    ): AwaitingCardSwipeHandler =
        AwaitingCardSwipeHandler(eventDelegate)

    @Provides
    @Singleton
    fun providesConfigureReaderHandler(
        eventDelegate: GiftCardEventDelegate
    ): ConfigureReaderHandler =
        ConfigureReaderHandler(eventDelegate)

    @Provides
    @Singleton
    fun providesCreatingGiftCardObjectHandler(
        eventDelegate: GiftCardEventDelegate
    ): CreatingGiftCardObjectHandler =
        CreatingGiftCardObjectHandler(eventDelegate)

    @Provides
    @Singleton
    fun providesEmptyHandler(
        eventDelegate: GiftCardEventDelegate
    ): EmptyHandler =
        EmptyHandler(eventDelegate)

    @Provides
    @Singleton
    fun providesExecutingOperationHandler(
        eventDelegate: GiftCardEventDelegate
    ): ExecutingOperationHandler =
        ExecutingOperationHandler(eventDelegate)

    @Provides
    @Singleton
    fun providesFinishedHandler(
        eventDelegate: GiftCardEventDelegate
    ): FinishedHandler =
        FinishedHandler(eventDelegate)

    /**
     * The six handlers are passed positionally in the order of the default constructor's
     * parameters. The logger is created for the concrete class rather than the interface, so its
     * log output is tagged with DefaultGiftCardOperationStateMachine.
     */
    @Provides
    @Singleton
    fun providesGiftCardOperationStateMachine(
        emptyHandler: EmptyHandler,
        configureReaderHandler: ConfigureReaderHandler,
        awaitingCardSwipeHandler: AwaitingCardSwipeHandler,
        creatingGiftCardObjectHandler: CreatingGiftCardObjectHandler,
        executingOperationHandler: ExecutingOperationHandler,
        finishedHandler: FinishedHandler,
        loggerFactory: LoggerFactory
    ): GiftCardOperationStateMachine =
        DefaultGiftCardOperationStateMachine(
            emptyHandler,
            configureReaderHandler,
            awaitingCardSwipeHandler,
            creatingGiftCardObjectHandler,
            executingOperationHandler,
            finishedHandler,
            loggerFactory.create(DefaultGiftCardOperationStateMachine::class),
        )
}
