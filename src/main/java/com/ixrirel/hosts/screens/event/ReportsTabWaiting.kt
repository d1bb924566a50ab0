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
import resources.reports
import resources.sales

/*
 * The event home's reports tab (EventScreen's tab list), written meanwhile in the place of the
 * first-commit ReportsTab.kt, which waits with the orders part: the same title and icon and an empty
 * body until that file comes back (this file then goes).
 */
object ReportsTab : Tab {
    @Composable
    override fun Content() {
        Box(Modifier.fillMaxSize())
    }

    override val options: TabOptions
        @Composable
        get() {
            val icon = painterResource(Res.drawable.reports)
            val title = stringResource(Res.string.sales)
            return remember { TabOptions(index = 0u, title = title, icon = icon) }
        }
}
