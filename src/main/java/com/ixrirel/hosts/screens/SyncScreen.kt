/*
 * Waits one second, then sets the given Compose flag to true.
 */
package com.ixrirel.hosts.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun animateAfterDelay(shouldAnimate: MutableState<Boolean>) {
    delay(1_000L)
    shouldAnimate.value = true
}
