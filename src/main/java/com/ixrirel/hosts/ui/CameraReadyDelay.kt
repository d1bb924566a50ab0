/*
 * Sets the camera-ready flag after a fixed 350 ms wait, but only when the layout is already
 * positioned.
 */
package com.ixrirel.hosts.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private const val CAMERA_PREPOSITION_DELAY_MILLIS = 350L

private suspend fun markCameraReady(
    isLayoutPositioned: MutableState<Boolean>,
    isCameraReady: MutableState<Boolean>
) {
    // Otherwise it returns at once and leaves the ready flag untouched.
    if (isLayoutPositioned.value) {
        delay(CAMERA_PREPOSITION_DELAY_MILLIS)
        isCameraReady.value = true
    }
}
