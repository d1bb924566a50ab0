/*
 * Packs a click handler into a single callable whose invoke picks its behaviour from an integer
 * kind. The two constructor values are stored untyped and only cast when invoked, so the caller
 * must pass the types that kind expects or invoke throws a ClassCastException. Kinds 0 to 2 each
 * have their own branch, and every other value opens order info.
 */
package com.ixrirel.hosts.ui

import androidx.compose.animation.core.spring
import androidx.compose.material3.jc
import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.navigator.Navigator
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.EventListModel
import com.ixrirel.hosts.screens.event.AttendeeDetailsScreen
import com.ixrirel.hosts.screens.event.OrderInfoScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs one of several click actions, chosen by [kind], on the two given values.
class ClickAction(kind: Int, first: Any?, second: Any?) : () -> Unit {
    /**
     * All three fields are set once in init and never change, so one instance always performs the
     * same action.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    init {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke() {
        when (this.kind) {
            0 -> {
                // Kind 0 expects a CoroutineScope first and a jc second, and launches two
                // coroutines, each animating it to 0f with a spring, the second with stiffness
                // 500.
                val coroutineScope = this.first as CoroutineScope
                val offset = this.second as jc
                coroutineScope.launch { offset.animateTo(0f, spring()) }
                coroutineScope.launch { offset.animateTo(0f, spring(stiffness = 500.0f)) }
            }
            1 -> {
                openAttendeeDetails(this.first as Navigator, this.second as TicketEntity)
            }
            2 -> {
                // Kind 2 closes the logout dialog before calling logout.
                dismissAndLogout(this.first as EventListModel, this.second as MutableState<Boolean>)
            }
            else -> {
                // Any kind other than 0, 1 or 2, such as 3 or -1, falls through to here.
                openOrderInfo(this.first as Navigator?, this.second as OrderEntity)
            }
        }
    }

    private companion object {
        fun dismissAndLogout(eventListModel: EventListModel, showLogoutDialog: MutableState<Boolean>) {
            showLogoutDialog.value = false
            eventListModel.logout()
        }

        fun openAttendeeDetails(navigator: Navigator, ticket: TicketEntity) {
            navigator.push(AttendeeDetailsScreen(ticket.ticketId))
        }

        /**
         * A null navigator makes the click do nothing.
         */
        fun openOrderInfo(navigator: Navigator?, order: OrderEntity) {
            if (navigator != null) {
                navigator.push(OrderInfoScreen(order.orderRowId))
            }
        }
    }
}
