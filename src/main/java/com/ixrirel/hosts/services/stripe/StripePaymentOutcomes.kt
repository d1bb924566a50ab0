package com.ixrirel.hosts.services.stripe

/** The payment sheet completed the payment. */
data object StripePaymentSuccess : StripeBase()

/** The customer closed the payment sheet without paying. */
data object StripePaymentCancelled : StripeBase()
