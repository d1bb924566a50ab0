package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import com.ixrirel.hosts.networking.CheckoutResponse

/*
 * The confirmation the card and till payment models push, with the key of the first-commit
 * screen. It shows the paid order; the first-commit ConfirmationScreen.kt replaces it (this file
 * goes) once its sheets are built.
 */

/** A paid sale: its order name and total. */
class ConfirmationScreen(
    private val checkoutResponse: CheckoutResponse.Success,
    private val cashReceived: Double? = null
) : Screen {
    override val key: ScreenKey = "ConfirmationScreen-${checkoutResponse.orderId}"

    @Composable
    override fun Content() {
        Column(Modifier.padding(24.dp)) {
            Text("Order ${checkoutResponse.createOrderResponse.data?.orderName ?: "Unknown"} paid")
            Text("${checkoutResponse.summary.currency} ${checkoutResponse.summary.total}")
        }
    }
}
