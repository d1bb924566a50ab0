// Stand-in for com.stripe.stripeterminal.internal.models.AlreadyCompletedException of the Stripe
// Terminal Android SDK (not served): the cause of CANCEL_FAILED when the operation had finished.
package com.stripe.stripeterminal.internal.models

class AlreadyCompletedException : Exception("Operation already completed")
