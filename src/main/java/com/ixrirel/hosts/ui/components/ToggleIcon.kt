package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The chevron of an expandable section: up while [expanded], down otherwise. With [onClick] it
 * toggles by itself; without, the caller's row takes the tap.
 */
@Composable
fun ToggleIcon(expanded: Boolean, onClick: (() -> Unit)? = null, modifier: Modifier = Modifier) {
    Icon(
        imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
        contentDescription = null,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
    )
}
