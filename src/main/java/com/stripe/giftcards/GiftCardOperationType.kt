package com.stripe.giftcards

/**
 * Types of gift card operations
 */
enum class GiftCardOperationType {
  /**
   * The operation kinds a caller can pass to startOperation.
   */
  CHECK_BALANCE,
  ACTIVATE,
  RELOAD,
  COLLECT_FOR_REDEMPTION,
}
