/*
 * Fills a lazy list scope with entries built by StatsListItemLambda from items, service, flag and
 * onItemAction, and then appends a footer built by CheckInWarning around onEmpty.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.j_2
import androidx.compose.runtime.internal.a_2
import com.ixrirel.hosts.screens.admin.IndexedListGetter
import com.ixrirel.hosts.services.AbstractBase

// Builds the LazyColumn: one entry per item, followed by a trailing entry.
class LazyListContent(
  val items: List<Any?>,
  val service: AbstractBase,
  val flag: Boolean,
  val onItemAction: Function1<Any?, Any?>,
  val onEmpty: Function0<Any?>
) : Function1<LazyListScope, Unit> {
  override operator fun invoke(scope: LazyListScope) {
    val items = this.items
    val count = items.size
    val contentType = IndexedListGetter(items, 8)
    val itemLambda = StatsListItemLambda(items, service, flag, onItemAction)
    val itemContent = a_2(itemLambda, true, 2039820996)
    val intervals = scope as j_2
    // count, the content-type getter and the item lambda all come from the same items list, so
    // they stay in step. An empty list adds no item entries, but the footer below is still added.
    intervals.s(count, null, contentType, itemContent)
    val footerLambda = CheckInWarning(onEmpty, 1)
    LazyListScope.a(intervals, a_2(footerLambda, true, 26863871), 3)
  }
}
