// Stand-in for com.stripe.android.model.parsers.ConsumerSessionRefreshJsonParser of Stripe Android's
// Link (not served): only a, the body of the Json { } builder block its parser decodes with, which
// the merged lambda androidx.compose.ui.text.font.d0_2 (kind 14) hands on to.
package com.stripe.android.model.parsers

import kotlinx.serialization.json.JsonBuilder

object ConsumerSessionRefreshJsonParser {
    /** Configures the refresh response's Json: fields the model does not know are skipped. */
    @JvmStatic
    fun a(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
