/*
 * Supplies the sell flow's transition specs and a screen check, chosen by kind. Kind 0 builds an
 * AnimatedContent transition between print-sheet steps that slides and fades, with direction set
 * by step order. Kind 1 reports whether a Voyager Screen is an EventScreen. Any other kind returns
 * Unit.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.screens.event.EventScreen

class SellTransitionLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val referenceStep = p1 as AnimatedContentTransitionScope<PrintSheetStep>
                // Moving to the same or a later step counts as forward. For example, going from
                // ordinal 0 to 1 gives true, and going from 2 to 1 gives false.
                val isForward = referenceStep.initialState.ordinal <= referenceStep.targetState.ordinal
                // When moving forward, the incoming step starts one full width to the right
                // (+width). When moving back, it starts one full width to the left.
                val slideDirection = { measuredSize: Int ->
                    if (isForward) measuredSize else -measuredSize
                }
                val duration = 300
                // The spring settles once the offset is within 1 pixel on each axis, so the slide
                // doesn't keep running on sub-pixel movement.
                val springSpec = spring(
                    stiffness = Spring.StiffnessMediumLow,
                    visibilityThreshold = IntOffset(
                        1,
                        1
                    )
                )
                val enterTransition = slideInHorizontally(
                    springSpec,
                    slideDirection
                ) + fadeIn(tween(duration))
                // Mirrors the enter offset so the outgoing step leaves on the side opposite to
                // where the new step came in.
                val exitDirection = { measuredSize: Int ->
                    if (isForward) -measuredSize else measuredSize
                }
                val exitTransition = slideOutHorizontally(
                    animationSpec = spring(
                        dampingRatio = 1f,
                        stiffness = Spring.StiffnessMediumLow,
                        visibilityThreshold = IntOffset(
                            1,
                            1
                        )
                    ),
                    targetOffsetX = exitDirection
                ) + fadeOut(tween(duration))
                // Enter and exit run at the same time, and each one's fade lasts 300ms while its
                // slide follows its spring.
                enterTransition.togetherWith(exitTransition)
            }

            // This cast throws if the value is not a Screen.
            1 -> (p1 as Screen) is EventScreen
            else -> Unit
        }
}
