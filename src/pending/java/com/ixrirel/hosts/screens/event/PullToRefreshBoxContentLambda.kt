/*
 * Builds the body of the pull-to-refresh box. It reads the refresh flag from the sell-tickets
 * state and passes it, with isEmpty, a shared empty placeholder and a wrapped ticket list, to
 * CommonComponents.stateContainer.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.state.SellTicketsState
import com.ixrirel.hosts.ui.components.CommonComponents

class PullToRefreshBoxContentLambda(
    @JvmField val uiState: SellTicketsState,
    @JvmField val isEmpty: Boolean,
    @JvmField val hasSecondaryTickets: Boolean,
    @JvmField val onItemClick: Function1<*, *>?,
    @JvmField val items: List<*>?,
    @JvmField val onDismiss: Function1<*, *>?,
    @JvmField val content: Function2<*, *, *>?,
    @JvmField val label: String?,
    @JvmField val headerContent: Function2<*, *, *>?,
    @JvmField val footerContent: Function2<*, *, *>?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.layout.y_2
        val composer = p2 as androidx.compose.runtime.r_2
        val changed = p3 as Int
        // The mask is 0x11 because the composer and bits arrive in p2 and p3. For example, changed
        // = 16 gives R(0, false) and composer.U(), while changed = 17 gives R(1, true).
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            val state = uiState
            val isRefreshing = state.isRefreshing
            val emptyContent = EventComposableSingletons.emptyContent
            // All nine values from the constructor are passed to SellTicketListContent unchanged.
            val listContent = v1.j_2.d(
                -35024059,
                true,
                SellTicketListContent(
                    hasSecondaryTickets,
                    onItemClick,
                    state,
                    items,
                    onDismiss,
                    content,
                    label,
                    headerContent,
                    footerContent
                ),
                composer
            )
            CommonComponents.stateContainer(isRefreshing, isEmpty, emptyContent, listContent, composer, 3456)
        } else {
            composer.U()
        }
        return Unit
    }
}
