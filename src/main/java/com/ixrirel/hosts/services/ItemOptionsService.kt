package com.ixrirel.hosts.services

import androidx.compose.runtime.Composable

/**
 * A list item's options, as ui/PullToRefreshContent calls them: drawn for each item of a list that
 * has options. No file shows more of it.
 */
interface ItemOptionsService<T, R> {
    @Composable
    operator fun invoke(item: T): R
}
