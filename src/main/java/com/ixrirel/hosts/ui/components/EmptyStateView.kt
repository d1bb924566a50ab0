package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * A list's body, which its callers name and no file declares: a spinner while its search runs
 * ([enabled], the callers' loading flag) and nothing is found yet, [emptyIcon] over [emptyTitle] (and [belowTitle]) when the list is [empty], else [content].
 */
@Composable
fun EmptyStateView(
    enabled: Boolean,
    empty: Boolean,
    emptyIcon: @Composable () -> Unit,
    emptyTitle: StringResource,
    belowTitle: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    when {
        enabled && empty -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        empty -> Column(
            Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            emptyIcon()
            Text(stringResource(emptyTitle).trim())
            belowTitle()
        }
        else -> content()
    }
}

/**
 * The same list body under the name CheckInScreens and PullToRefreshContent call: [refreshing] is
 * the loading flag, [emptySubtitle] and [emptyAction] (a refresh button) go under the title.
 */
@Composable
fun ContentWithEmptyState(
    refreshing: Boolean,
    isEmpty: Boolean,
    emptyIcon: @Composable () -> Unit,
    emptyTitle: StringResource,
    emptySubtitle: StringResource? = null,
    emptyAction: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) = EmptyStateView(refreshing, isEmpty, emptyIcon, emptyTitle, {
    emptySubtitle?.let { Text(stringResource(it).trim()) }
    emptyAction()
}, content)
