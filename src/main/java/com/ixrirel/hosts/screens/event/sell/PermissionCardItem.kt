/*
 * Pairs a composable icon with title and subtitle text for one permission card.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.Composable

data class PermissionCardItem(
    val icon: @Composable () -> Unit,
    val title: String,
    val subtitle: String
)
