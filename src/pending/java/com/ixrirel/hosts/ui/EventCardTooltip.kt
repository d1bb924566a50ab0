package com.ixrirel.hosts.ui

import androidx.compose.material3.TooltipState

/**
 * Suspends until the tooltip is dismissed, so callers should launch it separately.
 */
private suspend fun showEventCardTooltip(tooltipState: TooltipState) {
    tooltipState.show()
}
