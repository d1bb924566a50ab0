package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** The top bar of a bottom sheet: a title with an optional leading icon and trailing actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetTopBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // A sheet sits above the system bars' insets already, so the bar takes none of its own.
    TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions, windowInsets = WindowInsets(0))
}

/** A sheet's top bar carrying the given actions (QrCodeSheet's close button). */
@Composable
fun ScaffoldWithTopBar(title: @Composable () -> Unit, topAppBarContent: @Composable RowScope.() -> Unit) =
    SheetTopBar(title = title, actions = topAppBarContent)
