/*
 * Maps an action index to one ScanModel operation: 0 flips the result animation, 1 resets, 2 and 3
 * confirm check-in or checkout, 4 cancels and clears, and any other value retries the secondary
 * QR.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.models.ScanModel

internal class ScanTabCallback(val viewModel: ScanModel, val actionIndex: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (actionIndex) {
            0 -> viewModel.isResultAnimating.value = !viewModel.isResultAnimating.value
            1 -> viewModel.reset()
            2 -> viewModel.confirmCheckIn()
            3 -> viewModel.confirmCheckout()
            4 -> {
                viewModel.checkInJob?.cancel()
                viewModel.checkInResult.value = null
                viewModel.reset()
            }
            else -> viewModel.retrySecondaryQr()
        }
    }
}
