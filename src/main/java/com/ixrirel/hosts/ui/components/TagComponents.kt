package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.w_2
import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.SearchListingSqlOrder
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.numOfCheckedInTickets
import org.jetbrains.compose.resources.stringResource

/** Tags that the order and attendee lists show beside an entry. */
object TagComponents {
    /** "checked-in/total checked in" for an order; green once every ticket of it is in. */
    @JvmStatic
    @Composable
    fun CheckInCountTag(counts: OrderCheckInAndTotalCount) {
        val allIn = counts.totalCount > 0 && counts.checkedInCount >= counts.totalCount
        Tag(
            stringResource(Res.string.numOfCheckedInTickets, "${counts.checkedInCount}/${counts.totalCount}"),
            color = if (allIn) TagColor.SUCCESS else TagColor.DEFAULT,
        )
    }

    /**
     * The on/off switch of the settings and form rows, called in post-compiler form (the screens
     * and its restart lambda TopBarTabLayoutLambda pass the composer): [checked] is the state
     * shown, a tap hands the new state to [onCheckedChange]. As in compiled code, a set bit of
     * [defaults] means the value is left out: bit 2 [enabled] (on by default), bit 4 [modifier].
     * Every caller passes 0 for [padding], the space around the switch.
     */
    @JvmStatic
    fun ToggleSwitch(
        padding: Float,
        checked: Boolean,
        enabled: Boolean,
        onCheckedChange: Function1<Boolean, Unit>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val isEnabled = if (defaults and 4 != 0) true else enabled
        val given = if (defaults and 16 != 0) Modifier else androidx.compose.ui.p_2.real(modifier) ?: Modifier
        drawWith(composer) {
            Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = given.padding(padding.dp), enabled = isEnabled)
        }
    }

    /**
     * The tab row of the list screens (report, order history, search, check-in filter), in
     * post-compiler form: one tab per [TabValue], the one whose value is [selected] marked, and a tap
     * hands that tab's value to [onTabChange]. A set bit of [defaults] leaves a value out: bit 3
     * [modifier], bit 4 [color] (the indicator and selected label colour; the theme's primary).
     */
    @JvmStatic
    fun TabSelector(
        tabs: List<TabValue<*>>,
        onTabChange: Function1<Any?, Unit>,
        selected: Any?,
        modifier: Modifier?,
        color: w_2?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val given = if (defaults and 8 != 0) Modifier else androidx.compose.ui.p_2.real(modifier) ?: Modifier
        val chosen = if (defaults and 16 != 0 || color == null) Color.Unspecified else Color(color.a.toULong())
        drawWith(composer) {
            val tint = chosen.takeOrElse { MaterialTheme.colorScheme.primary }
            val index = tabs.indexOfFirst { it.value == selected }.coerceAtLeast(0)
            TabRow(
                selectedTabIndex = index,
                modifier = given,
                contentColor = tint,
                indicator = { positions ->
                    if (index < positions.size) {
                        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[index]), color = tint)
                    }
                },
            ) {
                tabs.forEachIndexed { i, tab ->
                    Tab(selected = i == index, onClick = { onTabChange(tab.value) }, text = { Text(tab.label) })
                }
            }
        }
    }

    /** The search tab's sort button: a menu of the attendee orders, the chosen one ([sort]) ticked. */
    @Composable
    fun OrderButton(sort: SearchListingSqlOrder?, onSortSelect: (SearchListingSqlOrder?) -> Unit) {
        var expanded by remember { mutableStateOf(false) }
        Box {
            IconButton(onClick = { expanded = true }) { Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = "Sort") }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                SearchListingSqlOrder.entries.forEach { order ->
                    DropdownMenuItem(
                        text = { Text((if (order == sort) "✓ " else "") + order.name.replace(Regex("([a-z])([A-Z])"), "$1 $2")) },
                        onClick = { onSortSelect(order); expanded = false },
                    )
                }
            }
        }
    }

    /** The report's tab row in source form: the [TabSelector] of [tabs] (TabValue entries), [selectedTab] marked. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun <T> tag(tabs: List<*>, selectedTab: T, onTabSelected: (T) -> Unit, modifier: Modifier = Modifier) =
        TabSelector(tabs as List<TabValue<*>>, { onTabSelected(it as T) }, selectedTab, modifier, null, currentComposer, 0, 16)
}

/** Runs [content] with the real composer behind the post-compiler one (a composable lambda is a Function2 of both). */
@Suppress("UNCHECKED_CAST")
internal fun drawWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(r_2.real(composer), 0)
}
