package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.state.SellManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The payment-method sheet's model, written from PaymentMethodSheet: the sale's store (the
 * SellManager, whose state holds the chosen and the default method), the event's currency, and
 * the two choices. The default is saved for the event outside the sheet's scope, which ends as
 * the sheet hides.
 */
class PaymentMethodSheetModel(val store: SellManager) : ScreenModel {

    fun currencyCode(): String = store.getCurrency()

    fun selectPaymentMethod(method: BoxOfficePaymentMethod) = store.selectPaymentMethod(method)

    fun setDefaultPaymentMethod(method: BoxOfficePaymentMethod) =
        store.updateDefaultPaymentMethod(method, CoroutineScope(Dispatchers.IO))
}
