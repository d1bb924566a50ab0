/*
 * Picks the payment method the sell screen starts with, which is the stored default for the
 * current event or a country-based fallback, and writes it into sellState as both the selected and
 * the default method.
 */
package com.ixrirel.hosts.state

import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import kotlinx.coroutines.flow.first
import app.environment.TapToPayCountries
import com.ixrirel.hosts.db.defaultPaymentMethod

suspend fun SellManager.loadDefaultPaymentMethod() {
    val country = currentEventState.getAccountCountry()
    val eventId = boxOfficeService.eventState.getEventId()

    // first() reads only the flow's current value, so later changes to the stored default are not
    // seen here.
    val default = boxOfficeService.paymentMethodDao.defaultPaymentMethod(eventId).first()
    // Without a stored choice, use tap to pay where the account's country supports it, otherwise cash.
    val method =
        default?.method ?: if (TapToPayCountries.countryCodes.contains(country.trim().uppercase())) {
            BoxOfficePaymentMethod.TAP_TO_PAY
        } else {
            BoxOfficePaymentMethod.CASH
        }
    sellState.value = sellState.value.copy(
        selectedPaymentMethod = method,
        defaultPaymentMethod = method
    )
}
