/*
 * Shows the payment method picker from a Koin-provided screen model, passing in the current
 * selected and default methods read from the model's store. Select and set-default first update
 * the model and then hide the sheet; back only hides it.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.PaymentMethodSheetModel
import com.ixrirel.hosts.util.LocalBottomSheetNavigator

class PaymentMethodSheet : Screen {
    @Composable
    override fun Content() {
        val bottomSheetNavigator = LocalBottomSheetNavigator.current
        val model = koinScreenModel<PaymentMethodSheetModel>()

        PaymentMethodSheetContent(
            selectedPaymentMethod = model.store.sellState.value.selectedPaymentMethod,
            defaultPaymentMethod = model.store.sellState.value.defaultPaymentMethod,
            currencyCode = model.currencyCode(),
            onSelect = { method ->
                model.selectPaymentMethod(method)
                bottomSheetNavigator.hide()
            },
            onDefault = { method ->
                model.setDefaultPaymentMethod(method)
                bottomSheetNavigator.hide()
            },
            onBack = { bottomSheetNavigator.hide() }
        )
    }
}
