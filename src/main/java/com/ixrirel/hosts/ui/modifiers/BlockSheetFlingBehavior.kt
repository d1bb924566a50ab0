package com.ixrirel.hosts.ui.modifiers

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The default fling of a list inside a bottom sheet, except that the velocity the list cannot use
 * (it reached its end) is kept from the sheet, so a fling never drags the sheet closed.
 */
@Composable
fun blockSheetFlingBehavior(state: ScrollableState): FlingBehavior {
    val default = ScrollableDefaults.flingBehavior()
    return remember(default, state) {
        object : FlingBehavior {
            override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                with(default) { performFling(initialVelocity) }
                return 0f
            }
        }
    }
}
