package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.services.EventServiceApi
import org.koin.compose.koinInject

/*
 * The order screen the door scanner opens (models.ScanModel), with the key of the first-commit
 * screen. It shows the order as stored; the first-commit OrderInfoScreen.kt replaces it once its
 * model and UI kit are built.
 */

/** An order scanned from its completion link: the order and its tickets the check-in filter lets through. */
data class OrderInfoScreen(private val orderId: String) : Screen {
    override val key: ScreenKey = "OrderInfoScreen-$orderId"

    @Composable
    override fun Content() {
        val eventService = koinInject<EventServiceApi>()
        val orderAndTickets by remember { eventService.observeOrderAndTicketsWithCheckInFilters(orderId) }.collectAsState(null)
        Column(Modifier.padding(24.dp)) {
            orderAndTickets?.let { Text(it.order.orderName) }
            orderAndTickets?.tickets?.filterIsInstance<TicketEntity>()?.forEach { TicketLine(it) }
        }
    }
}

@Composable
private fun TicketLine(ticket: TicketEntity) {
    Text("${ticket.fullName} · ${ticket.ticketTypeName}" + if (ticket.isCheckedIn) " ✓" else "")
}
