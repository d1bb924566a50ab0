package com.stripe.giftcards

import com.stripe.currency.Amount

/**
 * Snapshot of one operation's progress. Cancellation needs both isMerchantCancelled and
 * kernelConfirmedCancel before the handler finishes, and a non-null operationResult finishes it
 * regardless.
 */
data class GiftCardOperationData(
  val operationType: GiftCardOperationType,
  val brand: GiftCardBrand,
  val amount: Amount? = null,
  val resultListener: (GiftCardOperationResult) -> Unit = {},
  val isWaitingForCard: Boolean = false,
  val encryptedTrackData: GiftCardEncryptedTrackData? = null,
  val giftCardId: String? = null,
  val operationResult: GiftCardOperationResult? = null,
  /**
   * Set to true when the merchant cancels the operation.
   */
  val isMerchantCancelled: Boolean = false,
  /**
   * Set to true when kernel confirms the cancellation has completed
   */
  val kernelConfirmedCancel: Boolean = false,
)
