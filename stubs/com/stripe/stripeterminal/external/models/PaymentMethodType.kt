// Stand-in for Stripe Terminal's PaymentMethodType (com.stripe.stripeterminal.external.models), which no
// registry serves. The kernel's payment-method list (com.s.jz) only hands a type on to its selection
// callback, so no member of it is called.
package com.stripe.stripeterminal.external.models

enum class PaymentMethodType
