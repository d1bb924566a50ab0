package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Badge
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.optionsIconDescription
import org.jetbrains.compose.resources.stringResource

/** An entry of an [OverflowMenu]: a [ButtonItem] or the [DividerItem] between groups. */
sealed interface MenuEntry

/** A menu entry showing [text] after its [icon] and, at its end, its [badge]; a press calls [onClick]. */
data class ButtonItem(
    val text: String,
    val onClick: () -> Unit,
    val icon: @Composable () -> Unit,
    val badge: MenuBadge = EmptyBadge,
) : MenuEntry

/** A line between two groups of menu entries. */
data object DividerItem : MenuEntry

/** The mark at the end of a [ButtonItem]: a [CountBadge], or [EmptyBadge] for none. */
sealed interface MenuBadge

data class CountBadge(val count: Int) : MenuBadge

data object EmptyBadge : MenuBadge

/** The options button of a top bar; pressing it opens [options] as a menu, which a choice closes. */
@Composable
fun OverflowMenu(options: List<MenuEntry>) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded = true }) {
            Icon(Icons.Default.MoreVert, contentDescription = stringResource(Res.string.optionsIconDescription))
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                when (option) {
                    DividerItem -> HorizontalDivider()
                    is ButtonItem -> DropdownMenuItem(
                        text = { Text(option.text) },
                        onClick = {
                            expanded = false
                            option.onClick()
                        },
                        leadingIcon = option.icon,
                        trailingIcon = (option.badge as? CountBadge)?.let { badge -> { Badge { Text(badge.count.toString()) } } },
                    )
                }
            }
        }
    }
}
