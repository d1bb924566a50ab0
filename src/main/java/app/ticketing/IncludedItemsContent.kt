/*
 * Builds the body of a ticket-type card as a composable lambda: a weighted text column sits beside
 * caller-supplied trailing content. When showIncludedItems is true, a clickable header flips the
 * caller-owned includedItemsExpanded state. Below the title, the included-items list animates in
 * and out following that state. Because the expansion state comes in as MutableState, the caller
 * owns it, and it must outlive recomposition for toggles to stick.
 */
package app.ticketing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.included_items
import app.theme.SupportingEmphasis
import app.theme.accentText
import app.theme.supportingText
import com.ixrirel.hosts.ui.components.ToggleIcon
import org.jetbrains.compose.resources.stringResource

/**
 * This returns a lambda instead of being composable itself, so it can be built outside
 * composition; its content only composes where the lambda is invoked.
 */
internal fun ticketTypeCardContent(
    trailingContent: @Composable () -> Unit,
    showIncludedItems: Boolean,
    includedItemsExpanded: MutableState<Boolean>,
    title: String,
    textColor: Color,
    subtitle: String,
    extraContent: @Composable () -> Unit,
    includedItems: IncludedItemsConfig,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives this column all width left after the trailing content and the 24dp gap,
        // so long titles wrap instead of pushing trailing content off the card.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (showIncludedItems) {
                // Header that expands or collapses the included items
                Row(
                    modifier = Modifier.clickable(interactionSource = null, indication = null) {
                        includedItemsExpanded.value = !includedItemsExpanded.value
                    },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ToggleIcon(includedItemsExpanded.value, modifier = Modifier.size(24.dp))
                    Text(
                        text = stringResource(Res.string.included_items),
                        color = MaterialTheme.colorScheme.accentText,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
            Text(
                text = title,
                color = textColor,
                style = MaterialTheme.typography.titleSmall,
            )
            // Both flags must hold: if showIncludedItems turns false, the list stays hidden even
            // while the expansion state is still true.
            AnimatedVisibility(visible = showIncludedItems && includedItemsExpanded.value) {
                IncludedItemsList(includedItems, textColor)
            }
            Text(
                text = subtitle,
                color = textColor,
                style = MaterialTheme.typography.supportingText.merge(SupportingEmphasis),
            )
            extraContent()
        }
        // The trailing content takes its own width and is top-aligned with the column, because the
        // row uses Alignment.Top.
        trailingContent()
    }
}
