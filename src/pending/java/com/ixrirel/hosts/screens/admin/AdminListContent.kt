/*
 * Renders the body of a generic admin list screen inside a full-size box. An error that arrives
 * while nothing is loading replaces the list with an error state that offers a retry. Otherwise
 * SellComponents.loadingList receives the loading and empty flags, a header and an empty message,
 * and AdminItemList draws the items with the click callback.
 */
package com.ixrirel.hosts.screens.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixrirel.hosts.screens.RetryButton
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.ui.components.TagComponents
import resources.Res
import resources.empty_list_message
import resources.load_error_description
import resources.load_error_title

@Composable
private fun <T> AdminListContent(
    padding: PaddingValues,
    hasError: Boolean,
    isLoading: Boolean,
    list: List<T>,
    onRetry: () -> Unit,
    onItemClick: (T) -> Unit,
) {
    // Only the top inset from padding is applied, and its bottom and side values are ignored.
    Box(
        modifier = Modifier.fillMaxSize().padding(top = padding.calculateTopPadding()),
    ) {
        // A load in progress takes priority over an error. For example, hasError=true with
        // isLoading=true takes the else branch, so a retry shows the loading list instead of the
        // stale error.
        if (hasError && !isLoading) {
            TagComponents.errorState(
                modifier = Modifier.fillMaxSize(),
                icon = { AdminErrorIcon() },
                title = Res.string.load_error_title,
                description = Res.string.load_error_description,
                action = { RetryButton(onClick = onRetry) },
            )
        } else {
            SellComponents.loadingList(
                isLoading = isLoading,
                isEmpty = list.isEmpty(),
                header = { AdminListHeader() },
                emptyMessage = Res.string.empty_list_message,
                content = { AdminItemList(list, onItemClick) },
            )
        }
    }
}
