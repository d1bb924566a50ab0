package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.ic_sell
import resources.sell

/*
 * The event home's sell tab (EventScreen's tab list), written meanwhile in the place of the
 * first-commit SellTab.kt, which waits with the sell part: the same title and icon and an empty
 * body until that file comes back (this file then goes).
 */
object SellTab : Tab {
    @Composable
    override fun Content() {
        Box(Modifier.fillMaxSize())
    }

    override val options: TabOptions
        @Composable
        get() {
            val icon = painterResource(Res.drawable.ic_sell)
            val title = stringResource(Res.string.sell)
            return remember { TabOptions(index = 0u, title = title, icon = icon) }
        }
}
