// Stands in for Intercom's avatar semantics block f (the app shows no Intercom UI): sets nothing.
package io.intercom.android.sdk.m5.components.avatar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun f(receiver: SemanticsPropertyReceiver, text: String) = Unit
