/*
 * Waits initialDelay milliseconds, then sets shouldAnimate to true; nothing here resets it.
 */
package com.ixrirel.hosts.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun logoLoadingDelay(
    initialDelay: Long,
    shouldAnimate: MutableState<Boolean>,
) {
    delay(initialDelay)
    shouldAnimate.value = true
}
