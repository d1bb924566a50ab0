/*
 * Two suspend helpers: one shows a tooltip, the other requests focus and, when isIos is true,
 * first waits 500 ms.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun showTooltip(tooltipState: TooltipState) {
    tooltipState.show()
}

private suspend fun focusAfterDelay(
    isIos: Boolean,
    focusRequester: FocusRequester
) {
    // On iOS, wait 500 ms before requesting focus
    if (isIos) delay(500)
    focusRequester.requestFocus()
}
