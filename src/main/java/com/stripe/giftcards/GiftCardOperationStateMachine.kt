package com.stripe.giftcards

import com.stripe.currency.Amount

/**
 * Drives one gift card operation and also receives events through GiftCardEventReceiver. The
 * listener defaults to a no-op, so results are dropped unless one is passed.
 */
interface GiftCardOperationStateMachine : GiftCardEventReceiver {
  /**
   * Start a gift card operation with the specified callback listener
   * @param operationType The type of gift card operation to perform
   * @param brand The gift card brand to accept
   * @param amount The expected operation amount, if any
   * @param resultListener Callback to receive the operation result
   */
  fun startOperation(
    operationType: GiftCardOperationType,
    brand: GiftCardBrand,
    amount: Amount? = null,
    resultListener: (GiftCardOperationResult) -> Unit = {},
  )

  /**
   * Reset the state machine to initial state
   */
  fun reset()
}
