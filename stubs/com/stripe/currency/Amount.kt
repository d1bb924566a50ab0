// Stand-in for com.stripe.currency.Amount of the Stripe Terminal SDK (not served): an amount in
// minor units of a currency.
package com.stripe.currency

import java.io.Serializable

data class Amount(val value: Long, val currency: String) : Serializable
