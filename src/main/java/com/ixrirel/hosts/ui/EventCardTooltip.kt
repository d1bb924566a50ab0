/*
 * Shows a Material 3 tooltip from a coroutine, which requires opting in to the experimental API.
 */
package com.ixrirel.hosts.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun showEventCardTooltip(tooltipState: TooltipState) {
    tooltipState.show()
}
