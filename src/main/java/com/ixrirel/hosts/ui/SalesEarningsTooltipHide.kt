/*
 * Waits 4000 ms then dismisses the tooltip; cancellation during the wait skips the dismiss.
 */
package com.ixrirel.hosts.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
suspend fun salesEarningsTooltipHide(tooltipState: TooltipState) {
    delay(4000)
    tooltipState.dismiss()
}
