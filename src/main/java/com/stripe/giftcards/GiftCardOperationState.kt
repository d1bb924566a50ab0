package com.stripe.giftcards

/**
 * States for the gift card operation flow
 */
enum class GiftCardOperationState {
  /**
   * Declared in flow order; handlers move to FINISHED from any state on result or confirmed
   * cancel.
   */
  EMPTY,
  CONFIGURE_READER,
  AWAITING_CARD_SWIPE,
  CREATING_GIFT_CARD_OBJECT,
  EXECUTING_OPERATION,
  FINISHED,
}
