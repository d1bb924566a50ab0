/*
 * Builds a content lambda instead of drawing it directly, so it can be passed wherever a
 * ColumnScope content slot is expected. The Float arguments are converted to dp when the lambda
 * runs, so horizontalPadding 16f becomes 16.dp.
 */
package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Card content: a start-aligned column with the given paddings and spacing between items.
 */
internal fun outlinedCardContent(
    horizontalPadding: Float,
    verticalPadding: Float,
    spacing: Float,
    content: @Composable ColumnScope.() -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // content runs with the inner Column's ColumnScope as receiver, so weight or align calls
        // apply to this padded column rather than the caller's.
        content()
    }
}
