/*
 * Wraps a payment-method callback as a one-argument function; invoke forwards each
 * BoxOfficePaymentMethod unchanged to the stored callback and returns nothing itself.
 */
package com.ixrirel.hosts.screens.event.sell

import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import kotlin.jvm.functions.Function1

class PaymentMethodCallback : Function1<BoxOfficePaymentMethod, Unit> {
    val callback: Function1<BoxOfficePaymentMethod, Unit>
    val caseIndex: Int

    constructor(callback: Function1<BoxOfficePaymentMethod, Unit>, caseIndex: Int) {
        this.callback = callback
        this.caseIndex = caseIndex
    }

    override fun invoke(method: BoxOfficePaymentMethod) {
        callback.invoke(method)
    }
}
