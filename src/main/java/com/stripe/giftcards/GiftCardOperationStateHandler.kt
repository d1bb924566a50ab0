package com.stripe.giftcards

import com.stripe.statemachine.StateMachine

/**
 * Enhanced StateHandler that reduces dispatch boilerplate.
 *
 * - Automatically handles cancellation scenarios (checks for results or cancellations)
 * - Provides a single onProcessDataUpdate() method to implement state logic
 */
abstract class GiftCardOperationStateHandler(
  state: GiftCardOperationState,
  val eventDelegate: GiftCardEventDelegate,
) : StateMachine.StateHandler<GiftCardOperationState, GiftCardOperationData>(state) {
  /**
   * Handles data updates with built-in cancellation handling
   */
  final override fun onUpdate(new: GiftCardOperationData, old: GiftCardOperationData?) {
    // Base handling runs before the termination checks, so it happens even on updates that end the
    // operation.
    super.onUpdate(new, old)

    // We always process operationResult first since if the result is populated,
    // we should exit the state machine
    if (new.operationResult != null) {
      // we are done processing if the final result has been reported
      transitionTo(GiftCardOperationState.FINISHED)
      // Returning here keeps onProcessDataUpdate from running once a result is set, so a state
      // never acts on finished data.
      return
    }

    // Check if merchant terminated the state machine.
    // Once the kernel confirms the cancellation, we can exit
    if (new.isMerchantCancelled && new.kernelConfirmedCancel) {
      // A merchant cancel alone does not finish; the state keeps processing updates until the
      // kernel confirms.
      transitionTo(GiftCardOperationState.FINISHED)
      return
    }

    // State not terminated yet. Process the data update in the respective state
    onProcessDataUpdate(new, old)
  }

  /**
   * Override this method instead of onUpdate() to handle data updates in your state.
   * This method is only called when the operation should continue (not cancelled/failed).
   *
   * @param new Current state machine data
   * @param old Previous state machine data (may be null)
   */
  open fun onProcessDataUpdate(new: GiftCardOperationData, old: GiftCardOperationData?) {
    // Default no-op implementation
  }
}
