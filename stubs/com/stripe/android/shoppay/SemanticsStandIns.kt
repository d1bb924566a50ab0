// Stands in for Stripe Android's Shop Pay semantics block a (the app shows no Shop Pay): sets nothing.
package com.stripe.android.shoppay

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun a(receiver: SemanticsPropertyReceiver, text: String) = Unit
