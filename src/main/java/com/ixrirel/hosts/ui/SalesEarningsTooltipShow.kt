/*
 * Suspending wrapper that shows the given tooltip from within a coroutine.
 */
package com.ixrirel.hosts.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun salesEarningsTooltipShow(tooltipState: TooltipState) {
    tooltipState.show()
}
