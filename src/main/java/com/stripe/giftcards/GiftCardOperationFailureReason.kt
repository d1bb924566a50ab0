package com.stripe.giftcards

/**
 * Reasons for gift card operation failures
 */
enum class GiftCardOperationFailureReason {
  /**
   * Unknown failure reason
   */
  UNKNOWN,

  /**
   * Card swipe timeout
   */
  SWIPE_TIMEOUT,

  /**
   * Card swipe failed or was invalid
   */
  SWIPE_FAILED,

  /**
   * Failed to create the gift card object
   */
  GIFT_CARD_CREATION_FAILED,

  /**
   * Hardware cancellation
   */
  HARDWARE_CANCELLED,

  /**
   * Device failure
   */
  DEVICE_FAILURE,

  /**
   * Merchant cancelled the operation
   */
  MERCHANT_CANCELLED,
}
