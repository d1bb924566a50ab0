/*
 * Builds one Material `Tab` for a Voyager tab, tied to the `TabNavigator` from
 * `LocalTabNavigator`. The item shows as selected when the navigator's current tab equals this
 * tab. A click makes this tab current. The text and icon slots are `TabContentLambda` kinds 0 and
 * 1. The restart group registers an update scope that re-invokes `TabItem` when its scope is
 * invalidated.
 */
@file:OptIn(InternalComposeApi::class)

package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.Tab

/**
 * Height applied to every tab item through `Modifier.height`.
 */
val TabItemSize = 64.dp

val TabItemPadding = 4.dp

// flag is not read while composing; it is only handed on when the item recomposes.
@ExplicitGroupsComposable
internal fun TabItem(tab: Tab, flag: Boolean, `$composer`: Composer, `$changed`: Int) {
    var flagValue = flag
    `$composer`.startRestartGroup(-1576326891)
    // Trace of the skip test below: `$changed` = 2 gives `$dirty` 0x32, and 0x32 and 0x13 = 0x12 =
    // 18, so the changed argument is false.
    val `$dirty` = `$changed` or 0x30
    if (`$composer`.shouldExecute(`$dirty` and 0x13 != 18, `$dirty` and 1)) {
        val tabNavigator = `$composer`.consume(LocalTabNavigator)
        val selected = tabNavigator.current == tab
        val p_ = Modifier.height(TabItemSize)
        // The click lambda is rebuilt only when the navigator or the tab changed. Otherwise the
        // remembered one is reused.
        val invalid = `$composer`.changed(tabNavigator) or `$composer`.changed(tab)
        var onClick = `$composer`.rememberedValue()
        // `Composer.Empty` means nothing has been remembered yet, as on first composition.
        if (invalid || onClick == Composer.Empty) {
            onClick = { tabNavigator.current = tab }
            `$composer`.updateRememberedValue(onClick)
        }
        Tab(
            selected = selected,
            onClick = onClick as () -> Unit,
            modifier = p_,
            text = rememberComposableLambda(
                -276047121,
                true,
                TabContentLambda(tab, 0),
                `$composer`
            ),
            icon = rememberComposableLambda(
                800506288,
                true,
                TabContentLambda(tab, 1),
                `$composer`
            ),
            `$composer` = `$composer`,
            `$changed` = 224640
        )
        // After a full execution, the restart lambda passes `true` instead of the original `flag`.
        flagValue = true
    } else {
        `$composer`.skipToGroupEnd()
    }
    // `endRestartGroup` returns null when no restart scope exists. Otherwise the scope recomposes
    // with bit 1 set in the changed flags.
    `$composer`.endRestartGroup()?.updateScope { composer, _ ->
        TabItem(tab, flagValue, composer, updateChangedFlags(`$changed` or 1))
    }
}
