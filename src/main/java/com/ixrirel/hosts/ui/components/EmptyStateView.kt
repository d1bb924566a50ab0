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
 * ([enabled], the callers' loading flag) and nothing is found yet, [emptyIcon] over [emptyTitle] when the list is [empty], else [content].
 */
@Composable
fun EmptyStateView(
    enabled: Boolean,
    empty: Boolean,
    emptyIcon: @Composable () -> Unit,
    emptyTitle: StringResource,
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
        }
        else -> content()
    }
}
