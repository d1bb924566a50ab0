package com.stripe.giftcards

/**
 * Result of a gift card operation
 */
sealed class GiftCardOperationResult {
  /**
   * Gift card operation failed with an error
   * @param reason The reason for the failure
   * @param failedAtState The state machine state where the failure occurred
   */
  data class Failure(
    val reason: GiftCardOperationFailureReason = GiftCardOperationFailureReason.UNKNOWN,
    val failedAtState: GiftCardOperationState = GiftCardOperationState.EMPTY,
  ) : GiftCardOperationResult()
}
