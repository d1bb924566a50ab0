/*
 * Exception type for a cancelled Stripe payment, with no message.
 */
package com.ixrirel.hosts.services.stripe

class StripePaymentCancelledException: Exception()
