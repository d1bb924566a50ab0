/*
 * Handles a picked payment method by passing it to the sell model's sell manager and then hiding
 * the bottom sheet, and the sheet is hidden only after the manager calls return.
 */
package com.ixrirel.hosts.screens.event.sell

import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.models.SellModel
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.util.BottomSheetNavigator

/**
 * Handles a picked payment method. Mode 0 only selects it; any other mode also
 * stores it as the default.
 */
class PaymentMethodSelectedHandler(
    val sellModel: SellModel,
    val bottomSheetNavigator: BottomSheetNavigator,
    val mode: Int,
) : Function1<BoxOfficePaymentMethod, Unit> {
    override fun invoke(method: BoxOfficePaymentMethod) {
        when (mode) {
            0 -> {
                sellModel.sellManager.selectPaymentMethod(method)
                bottomSheetNavigator.hide()
            }
            else -> {
                val sellManager = sellModel.sellManager
                sellManager.selectPaymentMethod(method)
                // screenModelScope is Voyager's scope for the screen model, so any coroutine
                // started in it is cancelled once the model is disposed.
                sellManager.updateDefaultPaymentMethod(
                    method,
                    sellModel.screenModelScope,
                )
                bottomSheetNavigator.hide()
            }
        }
    }
}
