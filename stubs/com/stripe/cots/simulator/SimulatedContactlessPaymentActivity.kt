// Stand-in for SimulatedContactlessPaymentActivity of the Stripe Terminal Tap to Pay SDK (not
// served): the simulated "tap your card" screen. It shows the amount and publishes in
// [paymentResult] whether a card was presented (true) or the payment was cancelled (false).
package com.stripe.cots.simulator

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.stripe.cots.common.CotsCollectionParameters
import kotlinx.coroutines.flow.MutableStateFlow

class SimulatedContactlessPaymentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        val parameters = extras?.keySet()?.firstNotNullOfOrNull {
            @Suppress("DEPRECATION")
            extras.getSerializable(it) as? CotsCollectionParameters
        }
        val amount = parameters?.amount
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = if (amount == null) "Tap card" else "Tap card: %d.%02d %s".format(
                    amount.value / 100, amount.value % 100, amount.currency.uppercase()
                )
            })
            addView(Button(context).apply {
                text = "Simulate tap"
                setOnClickListener { answer(true) }
            })
            addView(Button(context).apply {
                text = "Cancel"
                setOnClickListener { answer(false) }
            })
        })
    }

    @Deprecated("Back cancels the payment")
    override fun onBackPressed() {
        answer(false)
    }

    private fun answer(collected: Boolean) {
        paymentResult.value = collected
        finish()
    }

    companion object {
        /** Null while the screen waits; then whether a card was presented. */
        @JvmStatic
        val paymentResult = MutableStateFlow<Boolean?>(null)

        /** Click bodies of the kernel's merged click listener (com.s.jy.ActionClickListener): run the action. */
        fun a(view: android.view.View, action: () -> Any?) {
            action()
        }

        fun b(view: android.view.View, action: () -> Any?) {
            action()
        }
    }
}
