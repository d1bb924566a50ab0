/*
 * Lays out the sell-tickets body inside the given padding values. It picks the list to show from
 * the selected tab, works out emptiness, and places a PullToRefreshBoxContentLambda in a
 * pull-to-refresh call inside a box node. The callbacks and content lambdas pass through
 * unchanged.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.state.SellTicketTab
import com.ixrirel.hosts.state.SellTicketsState

class PullToRefreshContentLambda(
    @JvmField val uiState: SellTicketsState,
    @JvmField val onRefresh: Function0<*>?,
    @JvmField val onItemClick: Function1<*, *>?,
    @JvmField val onDismiss: Function1<*, *>?,
    @JvmField val content: Function2<*, *, *>?,
    @JvmField val label: String?,
    @JvmField val headerContent: Function2<*, *, *>?,
    @JvmField val footerContent: Function2<*, *, *>?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as androidx.compose.foundation.layout.d2_2
        val composer = p2 as androidx.compose.runtime.r_2
        var changed = p3 as Int
        // When these bits are empty they are filled from composer.g(paddingValues). For example,
        // starting from changed = 16, a true result gives 20 and R(0, true), while a false result
        // gives 18, which matches the 0x13 test, so composer.U() runs instead.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(paddingValues)) 4 else 2
        }
        if (composer.R(changed and 1, (changed and 0x13) != 18)) {
            val fillMaxSize = androidx.compose.foundation.layout.v2_2.c
            val boxModifier = androidx.compose.foundation.layout.g_2.D(
                fillMaxSize, 0.0f, 0.0f, 0.0f, paddingValues.a(), 7
            )
            val boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.a, false)
            val hashCode = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = androidx.compose.ui.a_2.c(composer, boxModifier)
            val constructor = androidx.compose.ui.node.f_2.b
            composer.e0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.j_2.x(composer, boxPolicy, androidx.compose.ui.node.f_2.f)
            androidx.compose.runtime.j_2.x(composer, localMap, androidx.compose.ui.node.f_2.e)
            androidx.compose.runtime.j_2.m(composer, hashCode, androidx.compose.ui.node.f_2.g)
            androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
            androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)

            val state = uiState
            // hasSecondaryTickets and isEmpty are computed before the tab switch, so they describe
            // the secondary list and both lists whatever the tab is. For example, tickets = [a]
            // with no secondary tickets and tab SECONDARY gives empty items, but isEmpty is false.
            var items = state.secondaryTickets
            val tickets = state.tickets
            val hasSecondaryTickets = !items.isEmpty()
            val isEmpty = tickets.isEmpty() && items.isEmpty()
            // TICKETS switches items to tickets, SECONDARY keeps the secondary list, and any other
            // tab throws.
            when (state.selectedTab) {
                SellTicketTab.TICKETS -> items = tickets
                SellTicketTab.SECONDARY -> {}
                else -> throw NoWhenBranchMatchedException()
            }
            val isRefreshing = state.isRefreshing
            val boxContent = v1.j_2.d(
                208180962,
                true,
                PullToRefreshBoxContentLambda(
                    state,
                    isEmpty,
                    hasSecondaryTickets,
                    onItemClick,
                    items,
                    onDismiss,
                    content,
                    label,
                    headerContent,
                    footerContent
                ),
                composer
            )
            // fillMaxSize serves as both the box's base modifier and the pull-to-refresh modifier.
            // The q(true) that follows matches the e0() above.
            androidx.compose.material3.pulltorefresh.k_2.b(
                isRefreshing, onRefresh, fillMaxSize, null, null, null, boxContent, composer, 1573248
            )
            composer.q(true)
        } else {
            composer.U()
        }
        return Unit
    }
}
