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
import resources.search_icon
import resources.search_title

/*
 * The event home's search tab (EventScreen's tab list), written meanwhile in the place of the
 * first-commit SearchTab.kt, which waits with the checkin part: the same title and icon and an empty
 * body until that file comes back (this file then goes).
 */
object SearchTab : Tab {
    @Composable
    override fun Content() {
        Box(Modifier.fillMaxSize())
    }

    override val options: TabOptions
        @Composable
        get() {
            val icon = painterResource(Res.drawable.search_icon)
            val title = stringResource(Res.string.search_title)
            return remember { TabOptions(index = 1u, title = title, icon = icon) }
        }
}
