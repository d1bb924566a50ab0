/*
 * Shows the given Material 3 tooltip; show is a suspend call, so this must run inside a coroutine.
 */
package com.ixrirel.hosts.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun numberStepperTooltip(tooltipState: TooltipState) {
    tooltipState.show()
}
