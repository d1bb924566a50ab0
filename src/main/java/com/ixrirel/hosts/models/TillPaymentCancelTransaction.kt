package com.ixrirel.hosts.models

/**
 * Cancel the user's in-progress Till transaction.
 *
 * Asks the backend to terminate the terminal transaction.
 * On success, navigates back to the previous screen.
 */
internal suspend fun TillPaymentModel.cancelTransactionJob() {
	boxOfficeService.terminateTillTransaction(
		orderId = checkoutResponse.orderId,
		terminalId = terminalId,
	)

	// Reached only after terminate returns; if it throws, no pop happens.
	navigation.navigateBack()
}
