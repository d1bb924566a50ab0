/*
 * Provides three Compose helpers for a scrolling sheet. One wraps the platform overscroll effect
 * in a BlockSheetDismissOverscrollEffect. One paints a gradient band that sweeps across a
 * background as a progress state moves. One returns a modifier that tracks its content's size and
 * watches the keyboard inset and scroll position.
 */
package com.ixrirel.hosts.ui.modifiers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.e0_2
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberBlockSheetFlingBehavior(scrollableState: ScrollableState): BlockSheetDismissOverscrollEffect? {
    val delegate = rememberOverscrollEffect()
    // When no overscroll effect is provided, null is returned and no wrapper is built.
    return if (delegate == null) {
        null
    } else {
        // Keyed on both inputs, so a new delegate or scrollable state yields a fresh wrapper, and
        // otherwise the same instance survives recomposition.
        remember(delegate, scrollableState) {
            BlockSheetDismissOverscrollEffect(delegate, scrollableState)
        }
    }
}

@Composable
fun Modifier.shimmer(progress: State<Float>): Modifier {
    val baseColor = MaterialTheme.colorScheme.surfaceContainerHighest

    val shimmerColor = e0_2.z(0.45f, baseColor, Color.White)

    return this.drawBehind {
        val width = size.width

        // Gradient band sweeps from one width left of the area to two widths right of it.
        val xOffset = -width + (3f * width) * progress.value

        // The band spans exactly one width, with colours clamped to baseColor outside it. For
        // example, with width 100 and progress 0.5, xOffset is -100 + 300 * 0.5 = 50, so the band
        // covers 50..150.
        val shimmerBrush = Brush.linearGradient(
            colors = listOf(
                baseColor,
                shimmerColor,
                baseColor
            ),
            start = Offset(x = xOffset, y = 0f),
            end = Offset(x = xOffset + width, y = 0f)
        )

        drawRect(brush = shimmerBrush)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberKeepAboveImeModifier(scrollState: ScrollState): Modifier {
    // The gap is in dp and is converted to pixels with the current density below.
    val offset = 8f
    val requester = remember { BringIntoViewRequester() }
    val imeInsets = WindowInsets.ime

    val density = LocalDensity.current

    val size = remember { mutableStateOf(IntSize.Zero) }
    val gapPx = with(density) { offset.dp.toPx() }

    // The requester is remembered once, so this collection starts once and lasts while composed.
    LaunchedEffect(requester) {
        val imeVisibilityFlow = snapshotFlow {
            // This is true only while the keyboard has a bottom inset and the content is scrolled
            // to its end. With maxValue 0 it stays false. snapshotFlow emits only when the result
            // changes.
            imeInsets.getBottom(density) > 0 && scrollState.value >= scrollState.maxValue &&
                    scrollState.maxValue > 0
        }
        imeVisibilityFlow.collect(
            BringIntoViewOnFlow(
                requester,
                gapPx,
                androidx.compose.runtime.f1_2(size)
            )
        )
    }

    // onSizeChanged keeps the size state current for the collector above.
    return Modifier
        .onSizeChanged { size.value = it }
        .bringIntoViewRequester(requester)
}
