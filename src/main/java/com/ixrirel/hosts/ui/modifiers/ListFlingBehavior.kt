package com.ixrirel.hosts.ui.modifiers

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

/** The fling of a list in a sheet: [blockSheetFlingBehavior], so a fling at the list's end leaves the sheet where it is. */
@Composable
fun rememberListFlingBehavior(state: LazyListState): FlingBehavior = blockSheetFlingBehavior(state)
