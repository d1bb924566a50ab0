package com.ixrirel.hosts.ui.modifiers

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Velocity

/**
 * Wraps an [OverscrollEffect] so that vertical scroll and fling the content can no longer
 * consume go only to the overscroll effect instead of being passed on (e.g. to a sheet).
 */
class BlockSheetDismissOverscrollEffect(
    private val delegate: OverscrollEffect,
    private val scrollableState: ScrollableState
) : OverscrollEffect {
    override val node: DelegatableNode
        get() = delegate.node

    override val isInProgress: Boolean
        get() = delegate.isInProgress

    override suspend fun applyToFling(
        velocity: Velocity,
        function: suspend (Velocity) -> Velocity
    ) {
        // Positive velocity is kept only when the content cannot scroll backward and negative only
        // when it cannot scroll forward;
        // any other case becomes 0, so the horizontal part is never inspected.
        val verticalVelocity = velocity.y.takeIf {
            when {
                it > 0f -> !scrollableState.canScrollBackward
                it < 0f -> !scrollableState.canScrollForward
                else -> true
            }
        } ?: 0f
        // With nothing to redirect, the whole fling, horizontal part included, goes through the
        // wrapped effect unchanged.
        if (verticalVelocity == 0f) {
            delegate.applyToFling(velocity, function)
            return
        }

        // The content still gets a fling call, but with zero velocity, so it does not move.
        function.invoke(Velocity.Zero)
        // Only the vertical velocity reaches the overscroll effect, and its inner fling reports
        // nothing consumed.
        delegate.applyToFling(Velocity(0f, verticalVelocity)) { Velocity.Zero }
    }

    override fun applyToScroll(
        delta: Offset,
        source: NestedScrollSource,
        performScroll: (Offset) -> Offset,
    ): Offset {
        // Same rule as for flings: a delta survives only in a direction the content cannot scroll.
        val verticalDelta = delta.y.takeIf {
            when {
                it > 0f -> !scrollableState.canScrollBackward
                it < 0f -> !scrollableState.canScrollForward
                else -> true
            }
        } ?: 0f
        // When no vertical delta survives, the scroll passes through unchanged, including any
        // horizontal part.
        return if (verticalDelta == 0f) {
            delegate.applyToScroll(delta, source, performScroll)
        } else {
            val newDelta = Offset(0f, verticalDelta)
            // The overscroll effect gets the whole vertical delta; nothing is scrolled through it.
            delegate.applyToScroll(newDelta, source) { Offset.Zero }
            // The content is still given a scroll call, with a zero offset.
            performScroll.invoke(Offset.Zero)
            // Returning the vertical delta as consumed keeps it from being passed on to parents.
            newDelta
        }
    }
}
