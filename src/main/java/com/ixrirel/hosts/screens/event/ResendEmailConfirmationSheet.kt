/*
 * Presents a bottom sheet for resending an order's confirmation email: a form prefilled with the
 * email sends through a Koin-provided model that is bound to the order id.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.ResendEmailConfirmationSheetModel
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import org.koin.core.parameter.parametersOf

class ResendEmailConfirmationSheet(private val email: String, private val orderId: String) : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalBottomSheetNavigator.current
        val sheetModel = koinScreenModel<ResendEmailConfirmationSheetModel>(parameters = { parametersOf(orderId) })

        ValidatedInputForm(
            email = email,
            onBack = { navigator.hide() },
            onSend = sheetModel::sendOrderEmail
        )
    }
}
