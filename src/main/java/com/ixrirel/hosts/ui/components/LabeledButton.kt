package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A bordered card around the caller's lines, written from its callers (the payment-method rows,
 * the summary's items, the event's ticket sections): an optional [text] heading above the card,
 * [backgroundColor] and [borderColor] (null: the theme's) and the inner padding and spacing.
 */
@Composable
fun LabeledButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 16.dp,
    spacing: Dp = 8.dp,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        text?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
        OutlinedCard(
            modifier = Modifier.fillMaxWidth(),
            colors = if (backgroundColor == null) CardDefaults.outlinedCardColors() else CardDefaults.outlinedCardColors(containerColor = backgroundColor),
            border = borderColor?.let { BorderStroke(1.dp, it) } ?: CardDefaults.outlinedCardBorder(),
        ) {
            Column(
                Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = verticalPadding),
                verticalArrangement = Arrangement.spacedBy(spacing),
                content = content,
            )
        }
    }
}
