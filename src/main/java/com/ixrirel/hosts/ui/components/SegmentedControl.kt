package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An entry of a [SegmentedControl]: a [ListHeader] or a [BadgedItem]. */
sealed interface SegmentedControlItem

/** The title row above the entries of a [SegmentedControl]. */
data class ListHeader(val label: String) : SegmentedControlItem

/** A pressable row of a [SegmentedControl] with the [badge] at its end. */
data class BadgedItem(val label: String, val onClick: () -> Unit, val badge: ItemBadge) : SegmentedControlItem

/** The mark at the end of a [BadgedItem]: [CheckedBadge] for the chosen entry, else [UncheckedBadge]. */
sealed interface ItemBadge

data object CheckedBadge : ItemBadge

data object UncheckedBadge : ItemBadge

/** A column of [items], a divider between them when [showDividers]; a press on an item calls its onClick. */
@Composable
fun SegmentedControl(items: List<SegmentedControlItem>, showDividers: Boolean = false) {
    Column(Modifier.fillMaxWidth()) {
        items.forEachIndexed { index, item ->
            if (showDividers && index > 0) HorizontalDivider()
            when (item) {
                is ListHeader -> Text(item.label, Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
                is BadgedItem -> Row(
                    Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(item.label, Modifier.weight(1f))
                    RadioButton(selected = item.badge == CheckedBadge, onClick = item.onClick)
                }
            }
        }
    }
}
