/*
 * Builds the action slot for a top app bar: one close icon button whose click calls hide on the
 * captured bottom sheet navigator, so the returned lambda keeps no state of its own.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.ixrirel.hosts.util.BottomSheetNavigator

/** Top app bar action that dismisses the current sheet. */
internal fun bannerAwareTopAppBarContent(
    navigator: BottomSheetNavigator,
): @Composable RowScope.() -> Unit = {
    IconButton(onClick = { navigator.hide() }) {
        Icon(Icons.Default.Close, contentDescription = null)
    }
}
