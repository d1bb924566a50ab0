package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import com.ixrirel.hosts.networking.CheckoutOrderDetails
import com.ixrirel.hosts.state.SellManager

/**
 * The buyer-details sheet's model (AddInfoSheet), written from its calls: the sale ([checkout])
 * whose order details the sheet shows and sets; checkout sends them with the order.
 */
class AddInfoSheetModel(val checkout: SellManager) : ScreenModel {
    fun submit(details: CheckoutOrderDetails?) {
        checkout.updateOrderDetails(details)
    }
}
