/*
 * Supplies the text and icon slot content for a Voyager `Tab` shown as a Material tab. `kind` 0
 * draws the tab's title as text, and any other kind draws its icon with the title as the content
 * description. Both tint with the colour scheme's `onPrimary` and skip their work when the
 * composer reports nothing to recompose.
 */
@file:OptIn(InternalComposeApi::class)

package com.ixrirel.hosts.screens.event

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.painter.Painter
import cafe.adriel.voyager.navigator.tab.Tab

/**
 * The same `tab` serves both slots. Only `kind` decides whether text or icon is drawn.
 */
class TabContentLambda(val tab: Tab, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val `$composer` = composerArg as Composer
                val `$changed` = changedArg as Int
                // The body runs unless the low two bits of `$changed` equal 2 and the composer
                // allows skipping.
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    // Reads `onPrimary` inside its own replace group before handing it to `Text`.
                    `$composer`.startReplaceGroup(1006695032)
                    val color = `$composer`.consume(LocalColorScheme).onPrimary
                    `$composer`.endReplaceGroup()
                    // The title is re-read from `getOptions` on each execution, so it follows the
                    // tab's current options.
                    Text(
                        text = tab.getOptions(`$composer`, 0).title,
                        color = color,
                        style = `$composer`.consume(LocalTypography).labelLarge,
                        `$composer` = `$composer`,
                        `$changed` = 0
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val `$composer` = composerArg as Composer
                val `$changed` = changedArg as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    // `!!` throws `NullPointerException` when the tab's options carry no icon.
                    val icon = tab.getOptions(`$composer`, 0).icon!!
                    // The title becomes the icon's content description for accessibility services.
                    val title = tab.getOptions(`$composer`, 0).title
                    `$composer`.startReplaceGroup(487405657)
                    val tint = `$composer`.consume(LocalColorScheme).onPrimary
                    `$composer`.endReplaceGroup()
                    Icon(
                        painter = icon,
                        contentDescription = title,
                        tint = tint,
                        `$composer` = `$composer`,
                        `$changed` = 0
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
