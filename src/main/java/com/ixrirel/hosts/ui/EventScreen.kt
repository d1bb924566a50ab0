package com.ixrirel.hosts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.models.TimedSessionBase
import com.ixrirel.hosts.screens.event.OrderInfoScreen
import com.ixrirel.hosts.ui.components.EmptyStateView
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.close
import resources.no_orders_available

/** The event home's search-tab pieces that SearchTab calls and no file declares. */
object EventScreen {
    /** The Orders tab's results: each order's name and email; a tap opens its order info. */
    @Composable
    fun Filters(orders: StateFlow<List<OrderEntity>>, loading: Boolean, modifier: Modifier?) {
        val items = orders.collectAsState().value
        // Orders open on the event home's navigator, the tab host's parent.
        val navigator = LocalNavigator.currentOrThrow.let { it.parent ?: it }
        EmptyStateView(loading, items.isEmpty(), { Icon(Icons.Default.ShoppingCart, contentDescription = null) }, Res.string.no_orders_available) {
            LazyColumn((modifier ?: Modifier).fillMaxWidth()) {
                items(items, key = { it._id }) { order ->
                    Column(Modifier.fillMaxWidth().clickable { navigator.push(OrderInfoScreen(order._id)) }.padding(16.dp)) {
                        Text(order.orderName, style = MaterialTheme.typography.titleSmall)
                        Text(order.personName + (order.email?.let { " · $it" } ?: ""), style = MaterialTheme.typography.bodySmall)
                    }
                    HorizontalDivider()
                }
            }
        }
    }

    /**
     * The last manual check-in's result ([session]) while the model holds it on screen
     * ([loading]); [onClick] moves on, so the next result can show.
     */
    @Composable
    fun AdvanceTimeSessionButton(session: TimedSessionBase?, onClick: () -> Unit, loading: Boolean, checkInMode: CheckInMode, modifier: Modifier) {
        if (session == null || !loading) return
        Row(modifier.fillMaxWidth().background(session.containerColor), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).padding(bottom = 16.dp)) { CheckInSheetHeader(session) }
            TextButton(onClick = onClick, modifier = Modifier.padding(end = 16.dp)) { Text(stringResource(Res.string.close)) }
        }
    }
}
