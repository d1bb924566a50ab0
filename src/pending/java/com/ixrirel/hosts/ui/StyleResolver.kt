/*
 * Adds one item block per element of items to a lazy list scope, with kind deciding whether
 * entries get keys. Both branches pass items.size as the count, an IndexedListGetter for content
 * type and a LazyItemContent2 wrapped in a_2 as content, to s on the cast scope. Kind 0 passes a
 * null key, while any other kind builds a key from a0_2 with MultiCaseFunction(8).
 */
package com.ixrirel.hosts.ui

import com.ixrirel.hosts.screens.admin.IndexedListGetter
import com.ixrirel.hosts.screens.event.LazyItemContent2
import com.ixrirel.hosts.services.MultiCaseFunction

class StyleResolver(
    @JvmField val items: List<*>,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val kind = this.kind
        val listScope = scope as androidx.compose.foundation.lazy.x_2
        when (kind) {
            0 -> {
                val items = this.items
                // The size is read once here, so s receives the count at this call; an empty list
                // gives a count of 0.
                val count = items.size
                val contentType = IndexedListGetter(items, 7)
                val itemContent = LazyItemContent2(items, 1)
                val content = androidx.compose.runtime.internal.a_2(itemContent, true, 2039820996)
                (listScope as androidx.compose.foundation.lazy.j_2).s(count, null, contentType, content)
                return Unit
            }

            else -> {
                val keySelector = MultiCaseFunction(8)
                val items = this.items
                val count = items.size
                // Only this branch supplies a key; kind 0 leaves it null.
                val key = androidx.compose.material3.internal.a0_2(12, keySelector, items)
                val contentType = IndexedListGetter(items, 10)
                val itemContent = LazyItemContent2(items, 3)
                val content = androidx.compose.runtime.internal.a_2(itemContent, true, 802480018)
                (listScope as androidx.compose.foundation.lazy.j_2).s(count, key, contentType, content)
                return Unit
            }
        }
    }
}
