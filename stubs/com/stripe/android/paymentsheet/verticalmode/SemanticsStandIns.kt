// Stands in for Stripe Android's PaymentSheet vertical-mode semantics blocks a and f (the app shows no
// PaymentSheet): they set nothing.
package com.stripe.android.paymentsheet.verticalmode

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun a(receiver: SemanticsPropertyReceiver, text: String) = Unit

fun f(receiver: SemanticsPropertyReceiver, text: String) = Unit
