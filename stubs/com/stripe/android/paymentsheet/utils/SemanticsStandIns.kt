// Stands in for Stripe Android's PaymentSheet utils semantics block b (the app shows no PaymentSheet):
// sets nothing.
package com.stripe.android.paymentsheet.utils

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun b(receiver: SemanticsPropertyReceiver, text: String) = Unit
