package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.db.BoxOfficePaymentMethodConverters
import com.ixrirel.hosts.db.defaultPaymentMethod
import com.ixrirel.hosts.db.updateEventPaymentMethod
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.state.SelectedEventState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The settings screen's "payment methods" (SettingsScreen pushes it; no file declares it): the
 * box office's default payment method for the selected event (the defaultPaymentMethod table).
 */
class PaymentMethodScreen : Screen {
    @Composable
    override fun Content() {
        val dao = koinInject<BoxOfficePaymentMethodConverters>()
        val eventId = koinInject<SelectedEventState>().getSelectedEvent()?.eventId
        val stored by remember(eventId) { eventId?.let { dao.defaultPaymentMethod(it) } ?: flowOf(null) }.collectAsState(null)
        val scope = rememberCoroutineScope()
        Column(Modifier.padding(24.dp)) {
            Text(if (eventId == null) "No event selected" else "Default payment method")
            if (eventId != null) BoxOfficePaymentMethod.entries.forEach { method ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = stored?.method == method, onClick = { scope.launch { dao.updateEventPaymentMethod(eventId, method) } })
                    Text(method.name)
                }
            }
        }
    }
}
